package com.next.feature.chat.viewmodel

import com.next.feature.chat.ext.UserIdChecker

/**
 * Maps a conversation item to [UserIdChecker.isUserIdValid] of its conversation.
 */
internal object ConversationValidityMapper : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Input must be a ConversationItem; anything else throws on the cast.
        val convItem = input as ConversationItem
        return UserIdChecker.isUserIdValid(convItem.conversation)
    }
}
