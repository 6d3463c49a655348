/*
 * Suspending handler that applies a ContentChangeReducer built from its event to the view model's
 * chat state flow, replacing the typed content.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.ChatEvent
import kotlinx.coroutines.CoroutineScope
import util.updateState

/**
 * 内容变化处理器
 */
internal class ContentChangeHandler(
    private val viewModel: VideoChatViewModel,
    private val intent: ChatEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatStateFlow.updateState(ContentChangeReducer(intent))
}
