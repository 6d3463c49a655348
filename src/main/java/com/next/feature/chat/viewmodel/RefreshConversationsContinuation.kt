/*
 * Holds the state that refreshConversations carries across a suspension. When resumed,
 * invokeSuspend keeps the incoming value in result and re-enters refreshConversations with this
 * same object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.feature.chat.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [ConversationListViewModel.refreshConversations]; the high bit of
 * [stateIndex] marks a resumed call.
 */
internal class RefreshConversationsContinuation(
    val viewModel: ConversationListViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var stateIndex: Int = 0
    var model: ConversationListViewModel? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing with Integer.MIN_VALUE sets the sign bit and leaves the rest alone, so a
        // stateIndex of 3 becomes -2147483645.
        stateIndex = stateIndex or Integer.MIN_VALUE
        return ConversationListViewModel.refreshConversations(viewModel, this)
    }
}
