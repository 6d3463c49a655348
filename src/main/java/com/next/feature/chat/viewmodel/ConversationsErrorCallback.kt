package com.next.feature.chat.viewmodel

import app.im.model.Conversation2 as ConversationDto
import app.im.model.SdkError as ConversationError
import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Error callback used while loading conversations.
 * If the coroutine is still active it resumes with a `null` result to
 * indicate failure without throwing an exception.
 */
internal class ConversationsErrorCallback(
    val continuation: CancellableContinuation<List<ConversationDto>?>
) : (ConversationError) -> Unit {

    override fun invoke(error: ConversationError) {
        // Only an active continuation is resumed, because resuming one that was already resumed
        // throws.
        if (continuation.isActive) {
            getAppLog().e("ChatListViewModel", "loadConversations error: $error")
            // Null rather than an exception signals failure, so callers must treat null as a
            // failed load.
            continuation.resume(null)
        } else {
            getAppLog().d("ChatListViewModel", "Coroutine inactive on error callback for loadConversations")
        }
    }
}
