package app.config.script

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 台词信息数据类
 */
data class ScriptInfo(
    @FieldName("config") val config: ScriptConfiguration? = null,
    @FieldName("groups") val groups: List<ScriptGroup>? = null
)
