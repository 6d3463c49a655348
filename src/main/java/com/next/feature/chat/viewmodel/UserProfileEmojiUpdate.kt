/*
 * Returns a copy of the state with emoji and userInfo replaced together, using the possibly null
 * values given at construction.
 */
package com.next.feature.chat.viewmodel

import com.next.data.model.user.UserInfo
import uistates.UserProfileState

internal class UserProfileEmojiUpdate(
    private val emoji: String?,
    private val userInfo: UserInfo?,
) : Function1<UserProfileState, UserProfileState> {
    override fun invoke(state: UserProfileState) =
        state.copy(emoji = emoji, userInfo = userInfo)
}
