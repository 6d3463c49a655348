/*
 * Forwards only the message to updateMessage when a resend is reported.
 */
package com.next.feature.chat.viewmodel

internal fun ChattingViewModel.resendMessage(message: Messages.Message2, error: Messages.ConversationError) {
    updateMessage(message)
}
