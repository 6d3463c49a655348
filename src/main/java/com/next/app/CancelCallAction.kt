/*
 * Sends CallAction.Dismiss to the activity's view model each time it is invoked.
 */
package com.next.app

import app.ui.holder.CallAction

class CancelCallAction(private val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.dispatch(CallAction.Dismiss)
    }
}
