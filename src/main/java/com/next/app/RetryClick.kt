/*
 * Dispatches Retry to the activity's call view model to retry the call.
 */
package com.next.app

import app.ui.holder.CallAction

// 重试
internal class RetryClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.callViewModel.dispatch(CallAction.Retry)
    }
}
