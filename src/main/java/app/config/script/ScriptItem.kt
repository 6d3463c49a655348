package app.config.script

import com.google.gson.annotations.SerializedName

/**
 * 台词项数据类
 */
data class ScriptItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("group_id") val groupId: Long = 0,
    @SerializedName("action_type") val actionType: Int = 0,
    @SerializedName("content") val content: String = "",
    @SerializedName("trigger") val trigger: TriggerCondition = TriggerCondition()
)
