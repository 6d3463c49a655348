/*
 * Describes one queued call: its target ids, urgency, adjustable delay and suspending action.
 */
package com.next.feature.live.call.queue

data class CallEvent(
    val id: String,
    var delayMs: Long = 0,
    val isUrgent: Boolean,
    val targetId: String,
    val targetImId: String,
    val action: suspend (String, String) -> Boolean
)
