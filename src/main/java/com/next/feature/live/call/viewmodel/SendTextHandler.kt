/*
 * Handles a SendText event by sending the current chat input text to the event's room, then
 * clearing the input through EmptyContentReducer.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.ChatEvent
import kotlinx.coroutines.CoroutineScope
import util.updateState

/**
 * 发送文本消息处理器
 */
internal class SendTextHandler(
    private val viewModel: VideoChatViewModel,
    private val intent: ChatEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = viewModel.chatState.value.content
        val targetId = (intent as ChatEvent.SendText).roomId
        viewModel.sendTextMessage(content, targetId)
        // Clearing runs only after sendTextMessage returns, so the text read above is the one that
        // was sent.
        viewModel.chatStateFlow.updateState(EmptyContentReducer)
    }
}
