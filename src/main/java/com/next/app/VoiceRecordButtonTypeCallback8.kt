package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object VoiceRecordButtonTypeCallback8 : (Voice.VoiceType) -> Unit {

    /**
     * The empty body does nothing with the voice passed in.
     */
    override fun invoke(voice: Voice.VoiceType) {
    }
}
