/*
 * Publishes a message list to model.messageListState, filtered by business type, and then
 * optionally starts collecting the model's message flow so later conversation updates insert new
 * messages.
 */
package com.next.feature.chat.viewmodel

import androidx.lifecycle.viewModelScope
import com.next.feature.design.utils.BusinessUtils
import app.im.message.ActivityMapMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.im.model.Message2

internal class HandleMessageList(
    private val model: ChattingViewModel,
    private val messageList: List<Message2>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When isFirstOrFourthType is false, every message is kept unchanged.
        model.messageListState.value = messageList.filter { msg ->
            if (!BusinessUtils.isFirstOrFourthType()) {
                true
            } else {
                val ac = msg.msgContent
                // call tips are hidden for this business type
                !(ac is ActivityMapMessage && ac.type == "call_tips")
            }
        }
        // The collector is launched in viewModelScope rather than the passed scope, so it outlives
        // this call. Each call made while shouldCollect is true launches another collector.
        if (model.shouldCollect) {
            model.viewModelScope.launch(block = CollectMessageFlow(model.messageFlow, model))
        }
    }
}
