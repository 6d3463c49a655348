/*
 * Starts a scripted video call: it fetches call signaling for the two ids, reports the execution,
 * and publishes the signaling, returning false when no signaling can be obtained.
 */
package com.next.feature.main.script

import app.script.ScriptGroup
import app.script.ScriptItem
import com.next.data.event.publish.EventFlows

internal suspend fun executeActionChild(item: ScriptItem, group: ScriptGroup, callerId: String, calleeId: String): Boolean {
    // Both ids must be numeric strings, since toLong throws on anything else; a failed signaling
    // request returns false before anything is reported.
    val signaling = ScriptCenter.serviceRepo.createCallInfo(callerId.toLong(), calleeId.toLong(), null, null).getOrNull() ?: return false
    ScriptReporter.reportExecute(item.id, "call", null, group.targetId, group.targetImId)
    EventFlows.VideoCall.videoCallStart.emit(signaling)
    return true
}
