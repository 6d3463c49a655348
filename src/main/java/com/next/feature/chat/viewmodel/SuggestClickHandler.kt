/*
 * Coroutine block for an OnSuggestClick intent that clears the input in the profile state by
 * copying that state with input set to null.
 */
package com.next.feature.chat.viewmodel

import chatintent.ChatIntent
import kotlinx.coroutines.flow.update

internal class SuggestClickHandler internal constructor(
  internal val viewModel: ChattingViewModel,
  internal val intent: ChatIntent,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    viewModel.profileState.update { type ->
        intent as ChatIntent.OnSuggestClick
        type.copy(input = null)
    }
    return
  }
}
