/*
 * Dispatches a Cancel action to the call view model held by the activity.
 */
package com.next.app

import app.ui.holder.CallAction

// 取消
internal class CancelClick3(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.callViewModel.dispatch(CallAction.Cancel)
    }
}
