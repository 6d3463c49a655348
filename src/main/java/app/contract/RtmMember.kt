package app.contract

/**
 * RTM 用户资料
 */
data class RtmMember(
    val userId: String,
    val userName: String?
)
