/*
 * Applies the results of messages sent in the open chat to ChattingViewModel. By their logs, the
 * received, revoked and updated callbacks handle a send success, a sent message and a send
 * failure. Each one first checks target id and conversation type, then updates the message in the
 * list.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.appLog
import com.next.repository.repo.config.RealTsManager
import app.im.callback.ImMessageListener
import app.im.model.Message2
import app.im.model.SdkError
import kotlin.math.abs

class SentMessageListener(private val viewModel: ChattingViewModel) : ImMessageListener {
    override fun onMessageReceived(message: Message2) {
        if (message.targetId != viewModel.targetId) {
            return
        }
        if (message.conversationType != viewModel.conversationType) {
            return
        }
        appLog.info("ChatViewModel", "onSentMessageSuccess: message = $message")
        // A successful send uses one free chat if any remain, so the count never drops below zero;
        // nothing happens when chatInfoStateFlow holds null.
        viewModel.chatInfoStateFlow.value?.run {
            if (freeChatCount > 0) {
                freeChatCount--
            }
        }
        message.receiveStatus.isRead = true
        viewModel.updateMessageInList(message)
    }

    override fun onMessageRevoked(message: Message2) {
        if (message.targetId != viewModel.targetId) {
            return
        }
        if (message.conversationType != viewModel.conversationType) {
            return
        }
        appLog.info("ChatViewModel", "onSentMessage: message = $message")
        RealTsManager.getServerTimeMillis()
        // 发送时间与当前真实时间相差超过 1 分钟时, 改用当前真实时间
        if (abs(RealTsManager.getServerTimeMillis() - message.sentTimeMs) > 1 * 60 * 1000) {
            message.sentTimeMs = RealTsManager.getServerTimeMillis()
        }
        message.receiveStatus.isRead = true
        viewModel.updateMessageInList(message)
        // Both pending handler messages, 0 and 1, are cancelled once the message is sent.
        viewModel.handler.removeMessages(1)
        viewModel.handler.removeMessages(0)
    }

    override fun onMessageUpdated(message: Message2, error: SdkError) {
        if (message.targetId != viewModel.targetId) {
            return
        }
        if (message.conversationType != viewModel.conversationType) {
            return
        }
        appLog.warn("ChatViewModel", "onSentMessageFailure: message = $message, error = $error")
        viewModel.updateMessageInList(message)
    }
}
