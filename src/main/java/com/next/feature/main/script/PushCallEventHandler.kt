/*
 * Turns a PUSH_CALL action event into queued video calls. handleEvent parses the event's client
 * data, then in a coroutine on its own scope builds one CallEvent per entry and enqueues it with
 * CallQueueManager. When the queue runs a CallEvent, its callback asks the repository for call
 * info, reports the execution and publishes the info on the video-call-start flow. The callback's
 * Boolean tells the queue whether that worked. No state is kept between events.
 */
package com.next.feature.main.script

import com.next.app.common.utils.JsonUtils
import com.next.data.event.publish.EventFlows
import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.BaseEvent
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.eventdriven.LocalActionEventName
import com.next.feature.live.call.queue.CallEvent
import com.next.feature.live.call.queue.CallQueueManager
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor
import app.beauty.AppUtils
import app.contract.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PushCallEventHandler : EventHandler {

    /**
     * Resolved on first use, which is the first time a queued call's callback runs, not when the
     * handler is registered.
     */
    private val serviceRepo by lazy { RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo() }
    private val scope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())

    override fun getEventName(): String = LocalActionEventName.PUSH_CALL.value

    /**
     * Nothing to clear, since the handler keeps no per-event state.
     */
    override fun reset() = Unit

    override fun handleEvent(event: BaseEvent) {
        // Only an ActionEvent carries parsable data; other event kinds are dropped silently.
        if (event !is ActionEvent) return

        // If the payload can't be parsed, or the client data JSON yields null, the method returns
        // without enqueuing anything.
        event.parseData(EventRawData.PushCall::class.java)?.let { action ->
            val gson = JsonUtils.gson
            val json = action.clientData ?: ""
            JsonUtils.fromJson(EventRawData.PushCall.ClientData::class.java, json)
                ?.let { callData ->
                    scope.launch {
                        // Items are enqueued one by one in list order from a single coroutine, so
                        // queue order follows the pushed list.
                        for (item in callData.callDataList) {
                            val targetId = item.targetId
                            // Only the code 1 turns insertType on; for example, 0 and 2 both give
                            // false.
                            val insertType = item.insertType == 1
                            val targetImIds = item.targetImId
                            val callEvent =
                                CallEvent(
                                    targetId,
                                    0,
                                    insertType,
                                    targetId,
                                    targetImIds
                                ) { targetUid, otherUid ->
                                    // True only when the call info was fetched and published
                                    serviceRepo.createCallInfo(
                                        targetUid.toLong(),
                                        otherUid.toLong(),
                                        item.flag,
                                        item.roomIdFlag
                                    )
                                        .getOrNull()
                                        ?.let { callInfo ->
                                            val roomId = callInfo.callInfo.channelId
                                            // The roomId comes from the channelId of the returned
                                            // call info, and the target uid is the callback's
                                            // first argument.
                                            ScriptReporter.report.reportEventWithStringMap(
                                                "call_event_execute",
                                                buildMap<String, String> {
                                                    put("target_uid", targetUid)
                                                    put("roomId", roomId)
                                                    put("flag", item.flag.toString())
                                                    put("roomIdFlag", item.roomIdFlag.toString())
                                                },
                                                false
                                            )
                                            EventFlows.VideoCall.videoCallStart.emit(callInfo)
                                        } != null
                                }
                            CallQueueManager.enqueue(callEvent)
                        }
                    }
                }
        }
    }

}
