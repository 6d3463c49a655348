/*
 * A click handler that forwards Cancel to the activity's call view model.
 */
package com.next.app

import app.ui.holder.CallAction

// 取消
internal class CancelClick2(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.callViewModel.dispatch(CallAction.Cancel)
    }
}
