package app.script

/**
 * 描述一个剧本组。
 */
data class ScriptGroup(
    @JvmField val id: String,          // groupId
    val targetId: String,              // 目标 id
    val targetImId: String,            // 目标 IM id
    val items: List<ScriptItem>        // 该组内所有条目列表
)
