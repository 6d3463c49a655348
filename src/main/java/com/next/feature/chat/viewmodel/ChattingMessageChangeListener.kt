/*
 * Reacts to list and delete callbacks for the open chat by editing ChattingViewModel's
 * messagesState; on delete it also marks the message read and refreshes its conversation.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.appLog
import com.next.base.im.core.model.IMMsgDirection
import app.im.callback.MessageListCallback
import app.im.message.StringMapMessage
import app.im.model.Message2

class ChattingMessageChangeListener(private val viewModel: ChattingViewModel) : MessageListCallback {
    override fun onMessagesLoaded(list: MutableList<out Message2>) {
        // Only the last message is checked against the open chat's target and type, but the whole
        // batch is then filtered out by message id.
        val lastMessage = list.last()
        if (lastMessage.targetId != viewModel.targetId) {
            return
        }
        if (lastMessage.conversationType != viewModel.conversationType) {
            return
        }
        val uids = list.map { it.messageId }
        // 从消息列表中移除这些消息
        viewModel.messagesState.run {
            value = value.filter { m -> m.messageId !in uids }
        }
    }

    override fun onMessageDeleted(message: Message2) {
        if (message.targetId != viewModel.targetId) {
            return
        }
        if (message.conversationType != viewModel.conversationType) {
            return
        }
        appLog.info("ChatViewModel", "onMessageInserted: message = $message")
        // An unread incoming message without StringMapMessage content is inserted into the list
        // first, so this check must run before isRead is set to true.
        message.receiveStatus.run {
            if (!isRead) {
                if (message.direction == IMMsgDirection.RECEIVE && message.msgContent !is StringMapMessage) {
                    ChattingViewModel.insertMessageToList(viewModel, message)
                }
            }
            isRead = true
        }
        viewModel.updateMessageInList(message)
        viewModel.conversationRefresher.refresh(viewModel.targetId, viewModel.conversationType, null)
    }
}
