package app.asset2

import com.google.gson.annotations.SerializedName

/**
 * 被对方拉黑事件，对方mid
 */
data class BeImBlockedEvent(
    @SerializedName("target_id")
    val targetBlockId: Long = 0L,
    @SerializedName("im_target_id")
    val targetBlockImId: String = ""
)
