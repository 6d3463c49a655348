/*
 * Maps one task entry from JSON: display text, icon and its Reward.
 */
package app.ixteren

import com.google.gson.annotations.SerializedName
import app.reward.Reward

/**
 * Every parameter has a default, so absent JSON keys keep them.
 */
data class IxteRenItem(
    @SerializedName("task_id") val taskId: Long = 0L,
    @SerializedName("task_icon") val taskIcon: String = "",
    @SerializedName("task_name") val taskName: String = "",
    @SerializedName("task_details") val taskDetails: String = "",
    @SerializedName("task_desc") val taskDesc: String = "",
    @SerializedName("reward") val reward: Reward = Reward()
)
