package com.next.feature.chat.viewmodel

import com.next.feature.chat.ext.UserIdChecker

/**
 * Maps a conversation item to [UserIdChecker.isAssistantAccountId] of its target id.
 */
internal object ConversationAssistantMapper : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Input must be a ConversationItem; null or any other type throws on the cast.
        val convItem = input as ConversationItem
        return UserIdChecker.isAssistantAccountId(convItem.conversation.targetId)
    }
}
