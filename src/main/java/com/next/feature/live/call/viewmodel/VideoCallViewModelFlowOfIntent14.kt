/*
 * Toggles the shared mirror mode between no mirroring and preview-only mirroring, then writes the
 * chosen mode's code to user storage.
 */
package com.next.feature.live.call.viewmodel

import app.storage.impl.UserStore
import com.next.base.mediator.isp.RtmVideoMirrorMode
import com.next.feature.live.call.internal.MediaCallInvitationManager

internal suspend fun flowOfIntent14() {
    val mode = MediaCallInvitationManager.mirrorMode.value

    // Any mode other than NO_MIRROR, for example ONLY_PREVIEW_MIRROR, switches back to NO_MIRROR.
    val value = if (mode == RtmVideoMirrorMode.NO_MIRROR) {
        RtmVideoMirrorMode.ONLY_PREVIEW_MIRROR
    } else {
        RtmVideoMirrorMode.NO_MIRROR
    }.apply {
        MediaCallInvitationManager.mirrorMode.value = this
        UserStore.getWriter().putInt(this.code, "face_beauty_mirror")
    }
}
