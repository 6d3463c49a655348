/*
 * Forwards added messages to the chat view model so it can replace the matching entry in its list.
 * Messages whose target id or conversation type differ from the open chat are dropped.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.appLog
import app.im.callback.MessageAddCallback
import app.im.model.Message2

class ChattingExpansionListener(private val viewModel: ChattingViewModel) : MessageAddCallback {
    override fun onMessageAdded(message: Message2) {
        if (message.targetId != viewModel.targetId) {
            return
        }
        if (message.conversationType != viewModel.conversationType) {
            return
        }
        appLog.info("ChatViewModel", "onMessageExpansionUpdate: message = $message")
        viewModel.updateMessageInList(message)
    }
}
