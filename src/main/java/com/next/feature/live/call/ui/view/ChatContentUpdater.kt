/*
 * Appends each incoming string to the chat state's current content and sends the joined text to
 * onContentChange.
 */
package com.next.feature.live.call.ui.view

import app.ui.state.ChatState

internal class ChatContentUpdater(
  private val action: VideoChatFloatingAction,
  private val chatState: ChatState,
) : (String) -> Unit {
  override fun invoke(s: String) = action.onContentChange.invoke(chatState.content + s)
}
