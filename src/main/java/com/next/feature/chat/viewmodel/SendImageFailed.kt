/*
 * On an image send failure, hands the message to updateMessage.
 */
package com.next.feature.chat.viewmodel

internal fun ChattingViewModel.onImageSendFailed(message: Messages.Message2, error: Messages.ConversationError) {
    updateMessage(message)
}
