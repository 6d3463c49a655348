/*
 * Defines a closed set of chat results: a loading singleton, a failure that wraps a Throwable, a
 * chat-permission result, and an unlock result whose user info may be null.
 */
package com.next.feature.main.stream

import com.next.base.ui.framework.UiMarker
import com.next.data.model.user.UserInfo

sealed class ChatResult : UiMarker(){

    object Loading : ChatResult()

    data class ErrorFailure(val error: Throwable) : ChatResult()

    data class CanChat(val can: Boolean, val userInfo: UserInfo) : ChatResult() {

        /**
         * Shortcut constructor: CanChat(info) is the same as CanChat(true, info).
         */
        constructor(userInfo: UserInfo) : this(true, userInfo)
    }

    data class UnlockConversationResult(val success: Boolean, val userInfo: UserInfo?) :
        ChatResult()
}
