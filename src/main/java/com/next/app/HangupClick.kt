/*
 * Dispatches Hangup with false, with no report and no confirmation dialog.
 */
package com.next.app

import app.ui.holder.CallAction

// 挂断
internal class HangupClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.callViewModel.dispatch(CallAction.Hangup(false))
    }
}
