/*
 * Top-level inline function, not bound to ChattingViewModel, accepting a message and a
 * conversation error.
 */
package com.next.feature.chat.viewmodel

internal inline fun onMediaMessageFailed(message: Messages.Message2, error: Messages.ConversationError) {

}
