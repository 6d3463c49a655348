package com.next.feature.chat.viewmodel

import app.im.model.Conversation2 as ConversationDto
import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Success callback used while loading conversations.
 * If the coroutine is still active the provided list of conversations is
 * used to resume the awaiting continuation. Otherwise the response is
 * ignored and a log line is emitted instead.
 */
internal class ConversationsSuccessCallback(
    val continuation: CancellableContinuation<List<ConversationDto>?>
) : (List<ConversationDto>) -> Unit {

    override fun invoke(dtos: List<ConversationDto>) {
        // The isActive check guards against a late or repeated callback, since resuming an already
        // resumed continuation throws.
        if (continuation.isActive) {
            // An empty list still resumes normally and is distinct from the null used on error.
            continuation.resume(dtos)
        } else {
            getAppLog().d("ChatListViewModel", "Coroutine inactive on success callback for loadConversations")
        }
    }
}
