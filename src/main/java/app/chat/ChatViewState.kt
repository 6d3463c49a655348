/*
 * Immutable chat screen state where every field has a default, so ChatViewState() is a valid
 * starting state and changes are made with copy.
 */
package app.chat

import app.data.response.VisitHomepageRsp
import app.im.message.FreeChatInfo
import com.next.data.model.user.UserInfo
import com.next.feature.chat.TypingMessageType

/**
 * isFollowed starts true and isBlocked false, while the target user, profile, price and
 * conversation extra start null until filled in.
 */
data class ChatViewState(
    val emoji: String? = null,
    val input: String = "",
    val profileExpanded: Boolean = false,
    val typingMessageType: TypingMessageType = TypingMessageType.NONE,
    val targetUserInfo: UserInfo? = null,
    val targetUserProfileInfo: VisitHomepageRsp? = null,
    val isBlocked: Boolean = false,
    val isFollowed: Boolean = true,
    val chatPrice: Int? = null,
    val freeChatInfo: FreeChatInfo = FreeChatInfo(),
    val conversationExtra: String? = null
)
