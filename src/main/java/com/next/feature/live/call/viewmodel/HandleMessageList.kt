/*
 * Publishes a loaded message list to the view model and, if enabled, watches the conversation flow
 * to insert new chat messages.
 */
package com.next.feature.live.call.viewmodel

import androidx.lifecycle.viewModelScope
import app.im.model.Message2
import kotlinx.coroutines.launch

private fun handleMessageList(`this$0`: VideoChatViewModel, list: List<Message2>) {
    `this$0`.messages.value = list
    if (`this$0`.shouldCollectMessages) {
        `this$0`.viewModelScope.launch {
            `this$0`.conversationFlow.collect(MessageListCollector(`this$0`))
        }
    }
}
