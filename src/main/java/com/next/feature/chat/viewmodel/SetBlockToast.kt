package com.next.feature.chat.viewmodel

/** Posts the given text as a toast. */
private class SetBlockToast(private val viewModel: ChattingViewModel) : (String) -> Unit {
  /**
   * The text is passed to the view model's toast without any change.
   */
  override fun invoke(text: String) {
    viewModel.postToast(text)
  }
}
