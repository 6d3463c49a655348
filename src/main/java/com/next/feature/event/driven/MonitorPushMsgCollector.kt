/*
 * Watches a flow of task maps for a monitor_push_msg task and announces that its push messages are
 * ready. Each emitted map's matching entry is parsed into MonitorPushMsg, and its echoData is sent
 * as a report_push_msg_ready notify event.
 */
package com.next.feature.event.driven

import com.next.base.corelib.log.appLog
import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.EventRawData
import kotlinx.coroutines.NotifyEventExtras
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

//返回补发消息准备完毕
suspend fun collectMonitorPushMsg(flow: Flow<@JvmSuppressWildcards Map<String, ActionEvent>>){
            // collectLatest cancels handling of an older map when a newer one arrives.
            flow.collectLatest { tasks ->
                val entry = tasks.entries.find { it.value.eventName == "monitor_push_msg" }
                val taskId: String? = entry?.key
                var monitorPushMsgTask: EventRawData.MonitorPushMsg? =entry?.value?.parseData(EventRawData.MonitorPushMsg::class.java)


                appLog.logInfo(
                    PageReporter.TAG,
                    "monitorPushMsgTask:" + monitorPushMsgTask?.eventName + "  taskId:" + taskId+"  list:"+PageReporter.pageSet
                )
                // PageReporter.pageSet records task ids already reported, so each task id sends
                // the ready event at most once while it stays in the set.
                if (monitorPushMsgTask != null && !PageReporter.pageSet.contains(taskId)) {
                    if (taskId != null) {
                        PageReporter.pageSet.add(taskId)
                    }
                    EventDrivenCenter.sendNotifyEvent(
                        "report_push_msg_ready", monitorPushMsgTask.echoData, NotifyEventExtras()
                    )
                }
            }
        }
