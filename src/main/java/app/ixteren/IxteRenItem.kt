package app.ixteren

import com.google.gson.annotations.SerializedName as FieldName
import app.reward.Reward

/**
 * One task entry; id defaults to 0, texts to empty, reward to Reward().
 */
data class IxteRenItem(
    @FieldName("task_id") val taskId: Long = 0L,
    @FieldName("task_icon") val taskIcon: String = "",
    @FieldName("task_name") val taskName: String = "",
    @FieldName("task_details") val taskDetails: String = "",
    @FieldName("task_desc") val taskDesc: String = "",
    @FieldName("reward") val reward: Reward = Reward()
)
