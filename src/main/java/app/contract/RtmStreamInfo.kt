package app.contract

/**
 * RTM流资料
 */
data class RtmStreamInfo(
    val streamId: String,
    val user: RtmMember,
    val extraInfo: String?
)
