/*
 * Bridges the success callback of getMessages to a suspended coroutine, so the loaded list becomes
 * the result of the waiting call.
 */
package com.next.feature.live.call.viewmodel

import app.im.model.Message2
import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Callback for getMessages when loaded successfully
private class MessagesSuccessCallback(
    private val continuation: CancellableContinuation<List<Message2>?>
) : Function1<List<Message2>, Unit> {
    override fun invoke(list: List<Message2>) {
        // isActive is false once the continuation was cancelled or already completed, so resuming
        // is skipped then and the list is dropped.
        if (continuation.isActive) {
            continuation.resume(list)
        } else {
            getAppLog().debug("VideoChatViewModel", "Coroutine inactive on getMessages success")
        }
    }
}
