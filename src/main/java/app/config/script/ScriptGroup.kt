package app.config.script

import com.google.gson.annotations.SerializedName

/**
 * 台词分组数据类
 */
data class ScriptGroup(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("target_id") val targetId: String = "",
    @SerializedName("target_im_id") val targetImId: String = "",
    @SerializedName("items") val items: List<ScriptItem> = emptyList()
)
