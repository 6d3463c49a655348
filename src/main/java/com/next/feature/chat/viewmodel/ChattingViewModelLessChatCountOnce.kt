package com.next.feature.chat.viewmodel

import app.im.message.FreeChatInfo
import chatstate.UserProfileState

/**
 * State update that sets the free chat count to the given count minus one, clamped at zero,
 * keeping expireAt; e.g. 3 gives 2, and 0 gives 0.
 */
private class ChattingViewModelLessChatCountOnce(private val message: Int) :
    (UserProfileState) -> UserProfileState {
    override fun invoke(userProfileState: UserProfileState): UserProfileState {
        val chatCount = message - 1
        return userProfileState.copy(
            freeChatInfo = FreeChatInfo(
                totalChatCount = if (chatCount >= 0) chatCount else 0,
                expireAt = userProfileState.freeChatInfo.expireAt
            ),
        )
    }
}
