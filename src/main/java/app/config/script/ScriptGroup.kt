package app.config.script

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 台词分组数据类
 */
data class ScriptGroup(
    @FieldName("id") val id: Long = 0,
    @FieldName("target_id") val targetId: String = "",
    @FieldName("target_im_id") val targetImId: String = "",
    @FieldName("items") val items: List<ScriptItem> = emptyList()
)
