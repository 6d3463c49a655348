/*
 * Update function that ignores its input and returns the view model's userInfoFlow value, read
 * each time it is invoked.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo

internal class UserInfoSelector(
    private val model: AnchorRegisterViewModel,
) : (UserInfo) -> UserInfo {
    override operator fun invoke(p1: UserInfo): UserInfo {
        return model.userInfoFlow.value
    }
}
