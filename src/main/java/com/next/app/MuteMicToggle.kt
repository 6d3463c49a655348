/*
 * Passes the mute flag straight to the call view model as a MuteMic action.
 */
package com.next.app

import app.ui.holder.CallAction

// 麦克风静音切换
internal class MuteMicToggle(private val activity: VideoCallActivity) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(p1: Boolean) {
        activity.callViewModel.dispatch(CallAction.MuteMic(p1))
    }
}
