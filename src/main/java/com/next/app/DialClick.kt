/*
 * Dispatches Dial to the call view model, then finishes the activity immediately.
 */
package com.next.app

import app.ui.holder.CallAction

// 发起呼叫
internal class DialClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.callViewModel.dispatch(CallAction.Dial)
        activity.finish()
    }
}
