package com.next.app

import com.next.data.model.user.MediaProfile

// Default handler that ignores the profile
object VoiceRecordButtonProfileCallback : (MediaProfile) -> Unit {

    /**
     * The empty body ignores the profile and changes nothing.
     */
    override fun invoke(it: MediaProfile) {
    }
}
