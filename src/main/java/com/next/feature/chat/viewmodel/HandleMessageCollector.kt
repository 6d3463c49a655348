/*
 * Collector that asks the model to insert new chat messages as conversations arrive, dropping some
 * of them.
 */
package com.next.feature.chat.viewmodel

import com.next.feature.chat.ext.UserIdChecker
import com.next.feature.chat.ext.isIgnoredConversation
import kotlinx.coroutines.flow.FlowCollector
import app.im.model.Conversation2 as ConversationDto

class HandleMessageCollector<T>(private val model: ChattingViewModel) : FlowCollector<ConversationDto?> {
    override suspend fun emit(value: ConversationDto?) {
        // A null value always triggers insertion. A non-null value triggers it only when it is not
        // ignored and the UserIdChecker call returns false.
        if (value == null || !value.isIgnoredConversation() && !com.next.feature.chat.ext.UserIdChecker()) {
            model.insertNewChatMessages()
        }
    }
}
