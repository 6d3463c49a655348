/*
 * Update function that replaces whatever UserInfo is held with the captured userInfo.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo

// Lambda class for update
internal class InitData2Lambda(val userInfo: UserInfo) : (UserInfo) -> UserInfo {
    override fun invoke(p1: UserInfo): UserInfo {
        return userInfo
    }
}
