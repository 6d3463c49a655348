/*
 * Wraps a script item in a CallEvent and enqueues it, so the call is placed later, when the queue
 * hands the callback caller and callee ids.
 */
package com.next.feature.main.script

import app.script.ScriptGroup
import app.script.ScriptItem
import com.next.base.mediator.isp.entity.TriggerType
import com.next.feature.live.call.queue.CallEvent
import com.next.feature.live.call.queue.CallQueueManager

internal suspend fun executeActionCoroutine(item: ScriptItem, group: ScriptGroup, triggerType: TriggerType) {
    // Only WAIT_READ_THEN_DELAY triggers are queued with priority.
    val priority = triggerType == TriggerType.WAIT_READ_THEN_DELAY
    CallQueueManager.enqueue(CallEvent(item.id, 0, priority, group.targetId, group.targetImId) { callerId, calleeId ->
        executeActionChild(item, group, callerId, calleeId)
    })
}
