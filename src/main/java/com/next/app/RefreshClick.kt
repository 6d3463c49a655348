package com.next.app

import app.ui.holder.ChatEvent

// 刷新
internal class RefreshClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Refresh carries no room id, unlike SendText, Translate and DiceAnimFinish.
        activity.chatViewModel.dispatch(ChatEvent.Refresh)
    }
}
