package com.next.app

import app.ui.holder.ChatEvent

// 消息栏显示
internal class MsgBarShowClick(private val activity: VideoCallActivity) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(p1: Boolean) {
        // p1 is forwarded as is; nothing is stored on the activity.
        activity.chatViewModel.dispatch(ChatEvent.MsgBarShow(p1))
    }
}
