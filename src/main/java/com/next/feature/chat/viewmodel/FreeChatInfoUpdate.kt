/*
 * Maps a UserProfileState to its copy with freeChatInfo set to the value given at construction;
 * copy receives no other argument.
 */
package com.next.feature.chat.viewmodel

import app.im.message.FreeChatInfo
import uistates.UserProfileState

/**
 * 将免费聊天额度写入状态。
 */
internal class FreeChatInfoUpdate(
    private val freeChatInfo: FreeChatInfo,
) : Function1<UserProfileState, UserProfileState> {
    override fun invoke(state: UserProfileState) =
        state.copy(freeChatInfo = freeChatInfo)
}
