/*
 * Passes the given text straight to the view model's postToast.
 */
package com.next.feature.chat.viewmodel

private class SetBlockToastRetry(private val viewModel: ChattingViewModel) : (String) -> Unit {
  override fun invoke(text: String) {
    viewModel.postToast(text)
  }
}
