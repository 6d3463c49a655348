/*
 * Update function that takes its Gender from the captured userInfo and ignores the current value
 * p1.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo

// Lambda class for update
internal class InitData3Lambda(val userInfo: UserInfo) : (Gender) -> Gender {
    override fun invoke(p1: Gender): Gender {
        return userInfo.gender
    }
}
