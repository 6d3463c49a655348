package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type and its url
object VoiceRecordButtonTypeStringCallback : (Voice.VoiceType, String) -> Unit {
    /**
     * Returns Unit at once and ignores both arguments, even an empty url.
     */
    override fun invoke(voiceType: Voice.VoiceType, url: String) = Unit
}
