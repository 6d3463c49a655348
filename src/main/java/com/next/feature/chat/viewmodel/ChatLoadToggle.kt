/*
 * Coroutine block that flips the loading flag: it clears the flag when isLoading is true, and
 * otherwise sets it and launches LoadMoreAction through BaseViewModel.
 */
package com.next.feature.chat.viewmodel

import com.next.base.ui.framework.BaseViewModel

internal class ChatLoadToggle internal constructor(internal val viewModel: ChattingViewModel) :
  suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
  override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
    val isLoading = viewModel.isLoading
    val loadingState = viewModel.loadingState
        // The branch uses isLoading as read before either write.
        if (isLoading) {
      loadingState.value = false
    } else {
        loadingState.value = true
      BaseViewModel.launchViewModel(viewModel, LoadMoreAction(viewModel))
    }
    return
  }
}
