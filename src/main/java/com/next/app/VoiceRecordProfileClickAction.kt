/*
 * No-argument action that passes its stored MediaProfile to onClick on every call.
 */
package com.next.app

import com.next.data.model.user.MediaProfile

class VoiceRecordProfileClickAction(
    private val onClick: (MediaProfile) -> Unit,
    private val profile: MediaProfile
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(profile)
    }
}
