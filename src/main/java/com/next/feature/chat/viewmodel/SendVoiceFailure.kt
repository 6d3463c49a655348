package com.next.feature.chat.viewmodel

/** Holds no view model, so invoking it always fails with a [NullPointerException]. */
private class SendVoiceFailure : (Conversation.Message, ConversationError) -> Unit {
  /**
   * The error argument is ignored; this matches the other send failure callbacks.
   */
  override fun invoke(sentMessage: Conversation.Message, error: ConversationError) {
    val viewModel: ChattingViewModel? = null
    viewModel!!.cancelTypingMessage(comparedMessage = sentMessage)
  }
}
