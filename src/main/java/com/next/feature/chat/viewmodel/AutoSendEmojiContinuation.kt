/*
 * Resumes by calling the view model's autoSendEmoji and returning whatever it yields.
 */
package com.next.feature.chat.viewmodel

internal class AutoSendEmojiContinuation internal constructor(internal val viewModel: ChattingViewModel) {
  public suspend fun resume(): Any? {
    return viewModel.autoSendEmoji()
  }
}
