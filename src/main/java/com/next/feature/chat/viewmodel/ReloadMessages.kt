/*
 * Coroutine block that only delegates to the view model's reloadMessages; the scope argument is
 * ignored.
 */
package com.next.feature.chat.viewmodel

internal class ReloadMessages internal constructor(
  internal val viewModel: ChattingViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    viewModel.reloadMessages()
    return Unit
  }
}
