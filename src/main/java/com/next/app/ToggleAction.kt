/*
 * Sends CallAction.MuteMic with the given flag to the activity's callViewModel rather than its
 * viewModel.
 */
package com.next.app

import app.ui.holder.CallAction

class ToggleAction(private val activity: VideoCallActivity) : (Boolean) -> Unit {
    override fun invoke(isMute: Boolean) {
        activity.callViewModel.dispatch(CallAction.MuteMic(isMute))
    }
}
