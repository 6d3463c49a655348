/*
 * Switches the camera through the activity's view model, but only while the shared call state lies
 * strictly between CALLING_TRY and CALLING_TIMEOUT.
 */
package com.next.app

import app.ui.holder.CallAction
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager

class CallStateCheckAction(private val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        // Both bounds are exclusive, so nothing is dispatched at either named state.
        if (CallState.CALLING_TRY < MediaCallInvitationManager.callStateFlow.value &&
            MediaCallInvitationManager.callStateFlow.value < CallState.CALLING_TIMEOUT
        ) {
            activity.viewModel.dispatch(CallAction.SwitchCamera)
        }
    }
}
