package com.next.feature.event.driven

import com.next.data.model.eventdriven.BaseEvent

/**
 * One scheduled event. originalTaskId may be null, and isDelayTask marks a delayed run.
 * Queue order uses executionTime alone. serverTs does not affect scheduling.
 */
data class ScheduledTask(
    val taskId: String,
    val executionTime: Long, // 计算后的执行时间（考虑延迟）
    val serverTs: Long, // 服务器时间戳
    val event: BaseEvent,
    val originalTaskId: String?,
    val isDelayTask: Boolean
)
