package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object VoiceRecordButtonTypeCallback6 : (Voice.VoiceType) -> Unit {

    /**
     * The empty body does nothing and changes no state.
     */
    override fun invoke(type: Voice.VoiceType) {
    }
}
