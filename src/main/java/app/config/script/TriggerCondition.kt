package app.config.script

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 触发条件数据类
 */
data class TriggerCondition(
    @FieldName("type") val type: Int = 0,
    @FieldName("delay_ms") val delayMs: Long = 0,
    @FieldName("depends_on_item_id") val dependsOnItemId: String? = null
)
