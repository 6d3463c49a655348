package com.next.feature.chat.viewmodel

import chat.action.ViewIntent
import events.ConversationKey

/**
 * Suspend function that checks if the given conversation key corresponds to an existing
 * conversation, and posts an update intent if so.
 */
internal class ConversationItemLookup(
    val viewModel: ConversationListViewModel
) : suspend (ConversationKey) -> Any? {

    override suspend fun invoke(conversationKey: ConversationKey): Any? {
        // Only the first item with a matching target id is posted; keys with no match are dropped
        // without any intent.
        val existing = viewModel._conversations.value.find {
            it.conversation.targetId == conversationKey.imTargetId
        }
        if (existing != null) {
            viewModel.postIntent(ViewIntent.ConversationItemUpdated(existing))
        }
        return Unit
    }
}
