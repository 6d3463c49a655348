/*
 * Reducer returning a copy of the chat state with content emptied, applied after a text is sent.
 */
package com.next.feature.live.call.viewmodel

import app.ui.state.ChatState

/**
 * 空内容状态更新实现
 */
internal object EmptyContentReducer : (ChatState) -> ChatState {
    override fun invoke(state: ChatState) = state.copy(content = "")
}
