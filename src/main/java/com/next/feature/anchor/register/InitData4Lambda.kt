/*
 * Update function that yields the captured userInfo's guild id for a String state.
 */
package com.next.feature.anchor.register

import com.next.data.model.user.UserInfo

// Lambda class for update
internal class InitData4Lambda(val userInfo: UserInfo) : (String) -> String {
    override fun invoke(p1: String): String {
        // A missing guildInfo or a null guildId falls back to the literal empty string.
        return userInfo.guildInfo?.guildId ?: ""
    }
}
