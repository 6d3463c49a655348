/*
 * Top-level inline function, not bound to ChattingViewModel, accepting a single message.
 */
package com.next.feature.chat.viewmodel

internal inline fun onMessageSent(message: Messages.Message2) {

}
