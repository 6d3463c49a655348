package com.next.feature.chat.viewmodel

import app.im.model.Message2

/**
 * If no message is at least as new, indexOfLast returns -1 and the message goes to index 0.
 */
private suspend fun ChattingViewModel.insertMessageToList(message: Message2) {
    val mutableListOfMessage = messageList.value.toMutableList()

    // Find the last message sent no earlier than the new one; the new message goes right after it
    val insertIndex = mutableListOfMessage
        .indexOfLast { it.sentTimeMs >= message.sentTimeMs }

    // Insert the new message at the correct position
    mutableListOfMessage.add(insertIndex + 1, message)

    // Update the message list state
    messageList.value = mutableListOfMessage
}
