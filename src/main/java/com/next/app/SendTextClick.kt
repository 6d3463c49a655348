package com.next.app

import app.ui.holder.ChatEvent

// 发送文本消息
internal class SendTextClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Without a call response the room id becomes empty, and the event is still dispatched.
        val roomId = activity.callViewModel.callResponse?.channelId ?: ""
        activity.chatViewModel.dispatch(ChatEvent.SendText(roomId))
    }
}
