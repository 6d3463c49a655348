package app.script

/**
 * 描述单个动作的“编排条目”。
 */
data class ScriptItem(
    val id: String,                    // item 的 id，可在 dependsOnItemId 里引用
    val groupId: String,               // 所属剧本组 id
    val actionType: Int,               // 动作类型
    val content: String,               // 动作内容
    val trigger: TriggerCondition      // 触发条件
)
