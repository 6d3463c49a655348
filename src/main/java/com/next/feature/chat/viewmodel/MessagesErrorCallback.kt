/*
 * Error side of a callback-to-coroutine bridge: it logs the SDK error and resumes the waiting
 * continuation with null, so the suspended caller gets null on failure. If the continuation is
 * already inactive, it only logs a warning.
 */
package com.next.feature.chat.viewmodel

import com.next.base.corelib.log.getAppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.im.model.SdkError as ConversationError
import app.im.model.Message2

internal class MessagesErrorCallback(private val continuation: CancellableContinuation<List<Message2>?>) : Function1<ConversationError, Unit> {
    override fun invoke(error: ConversationError) {
        if (continuation.isActive) {
            getAppLog().e("ChatViewModel", "getMessages error: $error")
            continuation.resume(null)
        } else {
            getAppLog().w("ChatViewModel", "Coroutine inactive on getMessages error")
        }
    }
}
