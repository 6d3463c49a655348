/*
 * Coroutine block that replaces the conversation state with ConversationState(0) through update,
 * ignoring whatever value the flow held before.
 */
package com.next.feature.chat.viewmodel

import kotlinx.coroutines.flow.update
import uistate.ConversationState

internal class ConversationStateReset internal constructor(internal val viewModel: ChattingViewModel) :
  suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    viewModel.conversationState.update { ConversationState(0) }
    return
  }
}
