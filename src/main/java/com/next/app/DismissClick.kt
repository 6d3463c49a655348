/*
 * A click handler that forwards a Dismiss action to the activity's call view model.
 */
package com.next.app

import app.ui.holder.CallAction

// 通话解散
internal class DismissClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.callViewModel.dispatch(CallAction.Dismiss)
    }
}
