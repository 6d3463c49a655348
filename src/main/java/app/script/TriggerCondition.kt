package app.script

/**
 * dependsOnItemId holds another ScriptItem's id, or null.
 */
data class TriggerCondition(
    val type: Int,              // 触发类型
    val delayMs: Long,          // 延迟毫秒数
    val dependsOnItemId: String? // 所依赖的条目 id，可为 null
)
