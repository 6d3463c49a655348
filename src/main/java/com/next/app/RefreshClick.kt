package com.next.app

import chatintent.VideoChatIntent

// 刷新
internal class RefreshClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Refresh carries no room id, unlike SendText, Translate and SendDice.
        activity.chatViewModel.dispatch(VideoChatIntent.RefreshProfile)
    }
}
