/*
 * Defines a closed set of chat actions: three singleton signals without data, and three requests
 * that carry user info or a user id.
 */
package com.next.feature.main.stream

import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.UserInfo

sealed class ChatAction: Placeholder() {

    object Dismiss : ChatAction()

    object Retry : ChatAction()

    object Refresh : ChatAction()

    data class Chat(val isMatched: Boolean, val userInfo: UserInfo) : ChatAction()

    data class ConfirmChat(val userId: Long) : ChatAction()

    data class FollowUser(val userId: Long, val onSuccess: () -> Unit) : ChatAction()
}
