/*
 * Coroutine body that collects the given conversation flow into a HandleMessageCollector until the
 * flow completes or the coroutine is cancelled; the scope argument is unused.
 */
package com.next.feature.chat.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.im.model.Conversation2 as ConversationDto

class CollectMessageFlow(private val flow: Flow<ConversationDto?>, private val model: ChattingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(HandleMessageCollector<Any?>(model))
    }
}
