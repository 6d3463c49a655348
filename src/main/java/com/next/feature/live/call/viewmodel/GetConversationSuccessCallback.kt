/*
 * Bridges the success callback of getConversation to a suspended coroutine, so the received
 * conversation becomes the result of the waiting call.
 */
package com.next.feature.live.call.viewmodel

import app.im.model.Conversation2
import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Callback for getConversation on success
private class GetConversationSuccessCallback(
    private val continuation: CancellableContinuation<Conversation2?>
) : Function1<Conversation2, Unit> {
    override fun invoke(result: Conversation2) {
        // isActive is false once the continuation was cancelled or already completed, so resuming
        // is skipped then and the conversation is dropped with a debug log.
        if (continuation.isActive) {
            continuation.resume(result)
        } else {
            getAppLog().debug("VideoChatViewModel", "Coroutine inactive on getConversation success")
        }
    }
}
