package com.next.feature.chat.viewmodel

/** Cancels the typing message that matches the sent message. */
private class SendVoiceFailure(private val viewModel: ChattingViewModel) : (Conversation.Message, ConversationError) -> Unit {
  /**
   * The error argument is ignored; this matches the other send failure callbacks.
   */
  override fun invoke(sentMessage: Conversation.Message, error: ConversationError) {
    viewModel.cancelTypingMessage(comparedMessage = sentMessage)
  }
}
