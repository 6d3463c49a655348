package app.config.script

import com.google.gson.annotations.SerializedName

/**
 * 触发条件数据类
 */
data class TriggerCondition(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("delay_ms") val delayMs: Long = 0,
    @SerializedName("depends_on_item_id") val dependsOnItemId: String? = null
)
