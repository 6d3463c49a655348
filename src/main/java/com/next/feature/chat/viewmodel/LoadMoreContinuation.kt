/*
 * Carries the state that loadMore keeps between suspensions. Each resume stores the delivered
 * value in result and calls loadMore again, passing this object rather than a new continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.feature.chat.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [ConversationListViewModel.loadMore]; the high bit of
 * [stateIndex] marks a resumed call.
 */
internal class LoadMoreContinuation(
    val viewModel: ConversationListViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var stateIndex: Int = 0
    var model: ConversationListViewModel? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit changes, so the low bits survive: a stateIndex of 2 becomes
        // -2147483646.
        stateIndex = stateIndex or Integer.MIN_VALUE
        return ConversationListViewModel.loadMore(viewModel, this)
    }
}
