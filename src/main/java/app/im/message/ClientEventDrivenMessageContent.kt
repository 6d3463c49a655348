package app.im.message

import com.google.gson.annotations.SerializedName as fi

/**
 * 事件驱动消息类型。
 */
data class ClientEventDrivenMessageContent(
    @fi("task_id") val taskId: String = "",
    @fi("event_type") val eventTypeStr: String = "NOTIFY_BACKEND",
    @fi("execution_type") val executionTypeStr: String = "IMMEDIATE",
    @fi("interrupt_type") val interruptTypeStr: String = "NONE",
    @fi("delay_ms") val delayMs: Long = 0L,
    @fi("data") val data: String? = null,
    @fi("original_task_id") val originalTaskId: String? = null,
) : DefaultMessage(2, "client_event")
