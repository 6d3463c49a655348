/*
 * Coroutine block that only asks the view model to refresh its messages; the scope argument is not
 * used.
 */
package com.next.feature.chat.viewmodel

internal class ChattingViewModelRefresh internal constructor(
  internal val viewModel: ChattingViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    viewModel.refreshMessages()
    return Unit
  }
}
