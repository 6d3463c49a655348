/*
 * Applies a homepage response to UserProfileState, copying isFollowed from the response and
 * chatPrice from its userInfo.
 */
package com.next.feature.chat.viewmodel

import app.data.response.VisitHomepageRsp
import uistates.UserProfileState

internal class UserProfileUpdate(
    private val profile: VisitHomepageRsp,
    private val errorMessage: String?,
) : Function1<UserProfileState, UserProfileState> {
    /**
     * profileExpanded is true only when errorMessage is null. chatPrice becomes null when the
     * response has no userInfo.
     */
    override fun invoke(state: UserProfileState) =
        state.copy(
            profileExpanded = errorMessage == null,
            userProfile = profile,
            isFollowed = profile.isFollowed,
            chatPrice = profile.userInfo?.chatPrice,
        )
}
