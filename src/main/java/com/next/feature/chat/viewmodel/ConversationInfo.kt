/*
 * Pairs a conversation with optional user details, and offers a static helper that swaps in a new
 * conversation.
 */
package com.next.feature.chat.viewmodel

import app.im.model.Conversation2
import com.next.data.model.user.UserInfo

data class ConversationInfo(
    val conversation: Conversation2,
    val userInfo: UserInfo?
) {
    companion object {
        /** Returns a copy of [conversationInfo] with its conversation replaced. */
        @JvmStatic
        fun withConversation(conversationInfo: ConversationInfo, conversation: Conversation2): ConversationInfo {
            // The argument stays unchanged, and a null userInfo carries over as null.
            return ConversationInfo(
                conversation = conversation,
                userInfo = conversationInfo.userInfo,
            )
        }
    }
}
