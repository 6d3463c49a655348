/*
 * Copies the text of the first received text message in the list into uiState's lastMsg; without
 * such a message the state is left unchanged.
 */
package com.next.feature.chat.viewmodel

import app.im.message.TextMessageContent
import com.next.base.im.core.model.IMMsgDirection
import kotlinx.coroutines.flow.update

internal fun ChattingViewModel.syncLastTextMessage(messages: List<Messages.Message2>) {
    // Update last message
    messages.firstOrNull { msg ->
        msg.direction == IMMsgDirection.RECEIVE && msg.msgContent is TextMessageContent
    }?.let { lastMsgContent ->
        val lastMsg = (lastMsgContent.msgContent as TextMessageContent).text
        uiState.update { it.copy(lastMsg = lastMsg) }
    }
}
