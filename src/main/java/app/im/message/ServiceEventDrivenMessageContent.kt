/*
 * Carries a service-side event-driven message tagged DefaultMessage(2, "service_event"), in which
 * every field except taskId is nullable.
 */
package app.im.message

import com.next.data.model.im.EventDrivenInterruptType
import com.google.gson.annotations.SerializedName

/**
 * 事件驱动消息类型。
 */
data class ServiceEventDrivenMessageContent(
    @SerializedName("task_id") val taskId: String = "",
    @SerializedName("event_type") val eventTypeStr: String? = null,
    @SerializedName("execution_type") val executionTypeStr: String? = null,
    @SerializedName("interrupt_type") val interruptTypeStr: String? = null,
    @SerializedName("delay_ms") val delayMs: Long? = null,
    @SerializedName("data") val data: String? = null,
    @SerializedName("target_task_id") val targetTaskId: String? = null,
) : DefaultMessage(2, "service_event") {

    /**
     * Compares interruptTypeStr with each enum constant's value and falls back to NONE when the
     * string is null or matches none of them.
     */
    fun getEventInterruptType(): EventDrivenInterruptType {
        return EventDrivenInterruptType.values().firstOrNull { it.value == interruptTypeStr } ?: EventDrivenInterruptType.NONE
    }
}
