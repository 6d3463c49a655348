/*
 * Reducer returning a copy of the chat state whose content comes from a ContentChange event; any
 * other event type fails the cast.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.ChatEvent
import app.ui.state.ChatState

/**
 * 内容变化状态更新实现
 */
internal class ContentChangeReducer(private val event: ChatEvent) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState) = state.copy(content = (event as ChatEvent.ContentChange).content)
}
