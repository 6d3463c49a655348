/*
 * Forwards the message bar visibility flag to the chat view model as SetVisible.
 */
package com.next.app

import chatintent.VideoChatIntent

// 消息栏显示
internal class MsgBarShowClick(private val activity: VideoCallActivity) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(p1: Boolean) {
        activity.chatViewModel.dispatch(VideoChatIntent.SetVisible(p1))
    }
}
