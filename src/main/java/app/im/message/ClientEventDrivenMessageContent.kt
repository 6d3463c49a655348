package app.im.message

import com.google.gson.annotations.SerializedName

/**
 * 事件驱动消息类型。
 */
data class ClientEventDrivenMessageContent(
    @SerializedName("task_id") val taskId: String = "",
    @SerializedName("event_type") val eventTypeStr: String = "NOTIFY_BACKEND",
    @SerializedName("execution_type") val executionTypeStr: String = "IMMEDIATE",
    @SerializedName("interrupt_type") val interruptTypeStr: String = "NONE",
    @SerializedName("delay_ms") val delayMs: Long = 0L,
    @SerializedName("data") val data: String? = null,
    @SerializedName("original_task_id") val originalTaskId: String? = null,
) : DefaultMessage(2, "client_event")
