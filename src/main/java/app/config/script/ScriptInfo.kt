package app.config.script

import com.google.gson.annotations.SerializedName

/**
 * 台词信息数据类
 */
data class ScriptInfo(
    @SerializedName("config") val config: ScriptConfiguration? = null,
    @SerializedName("groups") val groups: List<ScriptGroup>? = null
)
