/*
 * Carries the state that fetchPaidImUserIds keeps across a suspension. On each resume,
 * invokeSuspend records the incoming value in result and calls fetchPaidImUserIds again with this
 * same object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.feature.chat.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [ConversationListViewModel.fetchPaidImUserIds]; the high bit of
 * [stateIndex] marks a resumed call.
 */
internal class GetPaidImUserIdListContinuation(
    val viewModel: ConversationListViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var stateIndex: Int = 0
    var model: ConversationListViewModel? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a
        // stateIndex of 1 becomes -2147483647.
        stateIndex = stateIndex or Integer.MIN_VALUE
        return ConversationListViewModel.fetchPaidImUserIds(viewModel, this)
    }
}
