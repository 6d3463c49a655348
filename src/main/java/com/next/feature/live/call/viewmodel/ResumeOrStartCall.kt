/*
 * Tries to resume the manager's active call; on success it saves callerState onto the current
 * invite, if any, before posting Resume, otherwise it starts a call.
 */
package com.next.feature.live.call.viewmodel

import app.ui.state.UiEvent
import com.next.feature.live.call.internal.MediaCallInvitationManager

/** 能恢复当前通话时保存来电状态并发出恢复事件，否则重新发起通话 */
internal fun NewUserVideoCallViewModel.resumeOrStartCall() {
    if (MediaCallInvitationManager.resumeActiveCall()) {
        MediaCallInvitationManager.getCurrentInvite()?.let { it.obj = callerState.value }
        postState(UiEvent.Resume)
    } else {
        startCall(false, true)
    }
}
