package com.next.feature.event.driven

import com.next.data.model.eventdriven.BaseEvent

/**
 * One scheduled event. originalTaskId may be null, and isDelayTask marks a delayed run.
 */
data class ScheduledTask(
    val taskId: String,
    val executionTime: Long,
    val serverTs: Long,
    val event: BaseEvent,
    val originalTaskId: String?,
    val isDelayTask: Boolean
)
