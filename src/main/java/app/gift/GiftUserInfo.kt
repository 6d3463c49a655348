/*
 * Immutable user summary of uid, show_uid, nickname and avatar, defaulting to zero or empty.
 */
package app.gift

data class GiftUserInfo(
    val uid: Long = 0L,
    val show_uid: String = "",
    val nickname: String = "",
    val avatar: String = ""
)
