package app.config.script

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 台词项数据类
 */
data class ScriptItem(
    @FieldName("id") val id: String = "",
    @FieldName("group_id") val groupId: Long = 0,
    @FieldName("action_type") val actionType: Int = 0,
    @FieldName("content") val content: String = "",
    @FieldName("trigger") val trigger: TriggerCondition = TriggerCondition()
)
