package app.contract

/**
 * 用户状态
 */
data class UserStatus(
    val userId: String,
    val state: Int
)
