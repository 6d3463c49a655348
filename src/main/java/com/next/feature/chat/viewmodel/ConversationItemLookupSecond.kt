package com.next.feature.chat.viewmodel

import chat.action.ViewIntent
import events.ConversationKey

/**
 * Checks if a conversation key matches an existing conversation and emits an update intent.
 */
internal class ConversationItemLookupSecond(
    val viewModel: ConversationListViewModel
) : suspend (ConversationKey) -> Any? {

    override suspend fun invoke(conversationKey: ConversationKey): Any? {
        // Only the first match is posted; a key whose target id matches no item produces nothing.
        val existing = viewModel._conversations.value.find {
            it.conversation.targetId == conversationKey.imTargetId
        }
        if (existing != null) {
            viewModel.postIntent(ViewIntent.ConversationItemUpdated(existing))
        }
        return Unit
    }
}
