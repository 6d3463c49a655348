/*
 * Success side of the same bridge: it resumes the waiting continuation with the received message
 * list. The isActive check skips an inactive continuation and only logs a warning.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.im.model.Message2

internal class MessagesSuccessCallback(private val continuation: CancellableContinuation<List<Message2>?>) : Function1<List<Message2>, Unit> {
    override fun invoke(result: List<Message2>) {
        if (continuation.isActive) {
            continuation.resume(result)
        } else {
            getAppLog().w("ChatViewModel", "Coroutine inactive on getMessages success")
        }
    }
}
