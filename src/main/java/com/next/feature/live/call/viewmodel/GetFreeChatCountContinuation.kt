/*
 * Holds the suspended state of VideoChatViewModel.getFreeChatCount between suspensions: the last
 * result and step label are kept here, and each resume re-enters getFreeChatCount with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.feature.live.call.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.next.feature.live.call.viewmodel.VideoChatViewModel", f = "VideoChatViewModel.kt", l = [237], m = "getFreeChatCount")
private class GetFreeChatCountContinuation(
    val `this$0`: VideoChatViewModel,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // ORing in Int.MIN_VALUE sets only the top bit and keeps the step bits, so label 2 becomes
        // Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return VideoChatViewModel.getFreeChatCount(`this$0`, null, this)
    }
}
