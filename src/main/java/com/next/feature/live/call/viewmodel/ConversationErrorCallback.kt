/*
 * Error callback that ends a suspended conversation lookup: it casts the error to SdkError, then
 * either logs it and resumes the continuation with null if still active, or only logs a warning.
 */
package com.next.feature.live.call.viewmodel

import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.CancellableContinuation
import app.im.model.Conversation2
import app.im.model.SdkError
import kotlin.coroutines.resume

/**
 * 会话错误回调
 */
internal class ConversationErrorCallback(private val continuation: CancellableContinuation<Conversation2?>) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val nickname = error as SdkError
        val ec = continuation
        if (ec.isActive) {
            getAppLog().error("VideoChatViewModel", "getConversation error: $nickname")
            // Resuming with null lets the waiting caller go on with no conversation instead of
            // failing.
            ec.resume(null)
        } else {
            getAppLog().warn("VideoChatViewModel", "Coroutine inactive on getConversation error")
        }
    }
}
