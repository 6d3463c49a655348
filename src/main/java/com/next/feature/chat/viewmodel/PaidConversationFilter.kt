/*
 * Filters a conversation list down to the items whose target id is in a paid-user id set. akX
 * binds the two inputs to a fresh instance, and invokeSuspend computes the result at once without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.feature.chat.viewmodel

import LD5.aix_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Transform that filters paid conversations based on the paid IM user IDs.
 */
internal class PaidConversationFilter(
    completion: Continuation<Any?>
) : SuspendLambda(3, completion), aix_2 {

    var conversationList: List<ConversationItem>? = null
    var paidUserIdSet: Set<String>? = null

    /**
     * Builds a new instance for each call, so calls don't share fields, and casts p1, p2 and p3
     * without checks.
     */
    override fun akX(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = PaidConversationFilter(p3 as Continuation<Any?>)
        lambda.conversationList = p1 as List<ConversationItem>
        lambda.paidUserIdSet = p2 as Set<String>
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The !! checks throw if invokeSuspend runs on an instance whose fields akX never set.
        val conversations = conversationList!!
        val paidUserIds = paidUserIdSet!!
        // Keeps the original order. For example, targets a, b, c with the set {c, a} give [a, c],
        // and an empty set gives an empty list.
        return conversations.filter { conv -> paidUserIds.contains(conv.conversation.targetId) }
    }
}
