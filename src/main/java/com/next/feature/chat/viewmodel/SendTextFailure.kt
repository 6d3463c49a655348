/*
 * Asks the view model to cancel its typing message, passing the failed text message as
 * comparedMessage.
 */
package com.next.feature.chat.viewmodel

private class SendTextFailure(private val viewModel: ChattingViewModel) : (Conversation.Message, ConversationError) -> Unit {
  override fun invoke(sentMessage: Conversation.Message, error: ConversationError) = viewModel.cancelTypingMessage(comparedMessage = sentMessage)
}
