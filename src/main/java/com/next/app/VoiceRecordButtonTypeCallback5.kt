package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object VoiceRecordButtonTypeCallback5 : (Voice.VoiceType) -> Unit {

    /**
     * The empty body does nothing whichever voice type arrives.
     */
    override fun invoke(type: Voice.VoiceType) {
    }
}
