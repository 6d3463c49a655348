/*
 * Handles a sent text message by having the view model remove suggestion.
 */
package com.next.feature.chat.viewmodel

private class SendTextSuccess(private val viewModel: ChattingViewModel) : (Conversation.Message) -> Unit {
  override fun invoke(message: Conversation.Message): Unit = viewModel.removeSuggestion()
}
