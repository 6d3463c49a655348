package app.asset2

import com.google.gson.annotations.SerializedName as fi

/**
 * 被对方拉黑事件，对方mid
 */
data class BeImBlockedEvent(
    @fi("target_id")
    val targetBlockId: Long = 0L,
    @fi("im_target_id")
    val targetBlockImId: String = ""
)
