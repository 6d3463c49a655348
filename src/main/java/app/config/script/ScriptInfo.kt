package app.config.script

import api.FieldName

/**
 * 台词信息数据类
 */
data class ScriptInfo(
    @FieldName("config") val config: ScriptConfiguration? = null,
    @FieldName("groups") val groups: List<ScriptGroup>? = null
)
