/*
 * On a failed QA text send, refreshes the message via updateMessage.
 */
package com.next.feature.chat.viewmodel

internal inline fun ChattingViewModel.onQATextFailed(message: Messages.Message2, error: Messages.ConversationError) {
    updateMessage(message)
}
