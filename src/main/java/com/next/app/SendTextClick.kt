/*
 * Sends the current input text to the call's room, then clears the input field.
 */
package com.next.app

import chatintent.VideoChatIntent
import kotlinx.coroutines.flow.update

// 发送文本消息
internal class SendTextClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        // An empty room id is used when there is no call response.
        val roomId = activity.callViewModel.callResponse?.channelId ?: ""
        activity.chatViewModel.dispatch(VideoChatIntent.SendText(activity.chatViewModel.uiState.value.inputText, roomId))
        // The input is cleared only after the dispatch has already read the text.
        activity.chatViewModel.uiStateFlow.update { it.copy(inputText = "") }
    }
}
