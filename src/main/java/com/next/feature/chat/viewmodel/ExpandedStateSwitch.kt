/*
 * Coroutine block for a SwitchExpandedState intent: it reads the requested expanded value and
 * hands it to updateExpanded.
 */
package com.next.feature.chat.viewmodel

import chatintent.ChatIntent

internal class ExpandedStateSwitch internal constructor(
  internal val viewModel: ChattingViewModel,
  internal val intent: ChatIntent,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    // Any other intent subtype throws ClassCastException here.
    val expanded = (intent as ChatIntent.SwitchExpandedState).expanded
    viewModel.updateExpanded(expanded)
    return Unit
  }
}
