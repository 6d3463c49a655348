/*
 * Handles messages inserted into the open chat. Each one is marked read and passed to the view
 * model; non-StringMapMessage ones are added to the visible list, and the conversation is
 * refreshed.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.appLog
import app.im.callback.MessageChangeCallback
import app.im.message.StringMapMessage
import app.im.message.TextMessageContent
import app.im.model.Message2

class ReceivedMessageListener(private val viewModel: ChattingViewModel) : MessageChangeCallback {
    override fun onMessageInserted(message: Message2) {
        if (message.targetId != viewModel.targetId) {
            return
        }
        if (message.conversationType != viewModel.conversationType) {
            return
        }
        appLog.info("ChatViewModel", "onReceivedMessage: message = $message")
        message.receiveStatus.isRead = true
        viewModel.handleReceivedMessage(message)
        val content = message.msgContent
        val isStringMap = content is StringMapMessage
        if (!isStringMap) {
            ChattingViewModel.insertMessageToList(viewModel, message)
        }
        viewModel.conversationRefresher.refresh(viewModel.targetId, viewModel.conversationType, null)
        // For text content, pending handler messages 0 and 1 are cancelled and message 1 is posted
        // again after 30 * 1000 = 30000 ms, so each new text restarts that delay.
        if (content is TextMessageContent) {
            viewModel.handler.removeMessages(1)
            viewModel.handler.removeMessages(0)
            viewModel.handler.sendEmptyMessageDelayed(1, 30 * 1000)
        }
        if (isStringMap) {
            // A StringMapMessage whose expansion has scene equal to ImDeductionText sets
            // deductionTextShown; a missing expansion or key ends the call.
            val data = message.expansion ?: return
            val scene = data["scene"] ?: return
            if (scene == "ImDeductionText") {
                viewModel.deductionTextShown = true
            }
        }
    }

    override fun onMessageRemoved(message: Message2) {
    }
}
