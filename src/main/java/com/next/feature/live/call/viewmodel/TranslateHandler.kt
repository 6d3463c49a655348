/*
 * Handles a Translate event by forwarding its message, text, message id and room id to the view
 * model's translateMessage; other event types fail the cast.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.ChatEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 翻译事件处理器
 */
internal class TranslateHandler(private val viewModel: VideoChatViewModel, private val intent: ChatEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = intent as ChatEvent.Translate
        viewModel.translateMessage(event.message, event.text, event.msgId, event.roomId)
    }
}
