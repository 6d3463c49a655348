package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object ScreenContentVoiceTypeCallback : (Voice.VoiceType) -> Unit {

    /**
     * The empty body has no side effects, so it is safe as a placeholder.
     */
    override fun invoke(type: Voice.VoiceType) {
    }
}
