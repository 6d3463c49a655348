/*
 * Bridges the error callback of getMessages to a suspended coroutine, turning an SdkError into a
 * null message list so the caller sees failure as missing data.
 */
package com.next.feature.live.call.viewmodel

import app.im.model.Message2
import app.im.model.SdkError
import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Callback for getMessages when error happens
private class MessagesErrorCallback(
    private val continuation: CancellableContinuation<List<Message2>?>
) : Function1<SdkError, Unit> {
    override fun invoke(error: SdkError) {
        // Only an active continuation gets the error log and the null result; after cancellation
        // or completion the error is just noted at debug level.
        if (continuation.isActive) {
            getAppLog().error("VideoChatViewModel", "getMessages error: $error")
            continuation.resume(null)
        } else {
            getAppLog().debug("VideoChatViewModel", "Coroutine inactive on getMessages error")
        }
    }
}
