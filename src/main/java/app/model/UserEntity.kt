/*
 * Holds a user's basic profile. Its defaults give an empty user with an unset gender.
 */
package app.model

import com.next.data.model.user.Gender

data class UserEntity(
    val uid: Long = 0,
    val nickname: String = "", // 昵称
    val avatar: String = "", // 头像
    val gender: Gender = Gender.Unset, // 性别
    val showUid: String = "",
)
