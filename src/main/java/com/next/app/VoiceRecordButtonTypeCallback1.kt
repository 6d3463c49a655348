package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object VoiceRecordButtonTypeCallback1 : (Voice.VoiceType) -> Unit {

    /**
     * The empty body does nothing with the voice it is handed.
     */
    override fun invoke(voice: Voice.VoiceType) {
    }
}
