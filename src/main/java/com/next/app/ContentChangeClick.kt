package com.next.app

import app.ui.holder.ChatEvent

// 文本内容变化
internal class ContentChangeClick(private val activity: VideoCallActivity) : Function1<String, kotlin.Unit> {
    override fun invoke(p1: String) {
        // p1 is forwarded unchanged; no trimming or length check happens here.
        activity.chatViewModel.dispatch(ChatEvent.ContentChange(p1))
    }
}
