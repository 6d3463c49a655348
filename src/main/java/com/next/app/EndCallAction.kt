/*
 * Dispatches the bare CallAction.Hangup, unlike HangUpAction's Hangup(false), to the activity's
 * view model.
 */
package com.next.app

import app.ui.holder.CallAction

class EndCallAction(private val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.dispatch(CallAction.Hangup)
    }
}
