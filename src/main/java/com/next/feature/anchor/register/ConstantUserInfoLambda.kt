package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo

// Lambda (UserInfo) -> UserInfo that always returns the captured user info
internal class ConstantUserInfoLambda(private val userInfo: UserInfo) : (UserInfo) -> UserInfo {
    override fun invoke(info: UserInfo): UserInfo {
        // The incoming info is ignored, so the value captured at construction always wins.
        return userInfo
    }
}
