package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object VoiceRecordButtonTypeCallback2 : (Voice.VoiceType) -> Unit {

    /**
     * The empty body does nothing, so selecting here changes no state.
     */
    override fun invoke(selectedVoice: Voice.VoiceType) {
    }
}
