/*
 * Listens for removed chat messages and turns event-driven service signals into calls on the
 * handlers registered with the task manager. A removed message must pass a sender check and a
 * content-type check. Its execution type then sets the delay, its interrupt type may first cancel
 * tasks, and its event type picks either a backend-notify or a local-action dispatch. Every
 * handler loop locks the manager's eventHandlers collection and logs, rather than rethrows, any
 * handler exception.
 */
package com.next.feature.event.driven

import app.im.callback.MessageChangeCallback
import app.im.message.DefaultMessage
import app.im.message.ServiceEventDrivenMessageContent
import app.im.model.Message2
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.appLog
import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.NotifyEvent
import com.next.data.model.im.EventDrivenEventType
import com.next.data.model.im.EventDrivenExecutionType
import com.next.data.model.im.EventDrivenInterruptType

class EventDrivenTaskManagerListener(private val taskManager:EventDrivenTaskManager): MessageChangeCallback {
    
    /**
     * Inserted messages trigger nothing, so only removals reach the dispatch logic below.
     */
    override fun onMessageInserted(msg: Message2) {
    }


    override fun onMessageRemoved(msg: Message2) {
        // Messages from any sender other than the manager's bot id or the fixed id "1000" are
        // logged and dropped before their content is read.
        if (msg.senderUid != taskManager.botUserId && msg.senderUid != "1000") {
            appLog.logInfo("EventDrivenTaskManager", "Ignoring message from unknown sender: ${msg.senderUid}")
            return
        }
        val signal = msg.msgContent
        // Only DefaultMessage content goes on, and a DefaultMessage that is not
        // ServiceEventDrivenMessageContent reaches the warning in the outer else branch.
        if (signal !is DefaultMessage) {
            appLog.logWarning("EventDrivenTaskManager", "Received empty or invalid content: $msg")
            return
        }

        when (signal) {
            is ServiceEventDrivenMessageContent -> {
                val baktimHuangguan = signal.timestamp
                // A missing or unmatched execution type string falls back to IMMEDIATE.
                val delaysChufaType = EventDrivenExecutionType.values().firstOrNull{it.value == signal.executionTypeStr} ?: EventDrivenExecutionType.IMMEDIATE
                // The delay applies only to DELAYED: with delayMs 3000, DELAYED gives 3000, while
                // IMMEDIATE gives 0 whatever delayMs holds.
                val delayMs = if(delaysChufaType==EventDrivenExecutionType.DELAYED) signal.delayMs else 0L
                appLog.logDebug("EventDrivenTaskManager", "Dispatching task: ${signal.targetTaskId} content："+signal)

                // 检查是否需要取消任务
                 if (signal.getEventInterruptType() == EventDrivenInterruptType.CANCEL || signal.getEventInterruptType() == EventDrivenInterruptType.CANCEL_AND_EXECUTE) {
                    appLog.logDebug("EventDrivenTaskManager", "Dispatching cancel task: ${signal.targetTaskId}")
                    // The loop holds the lock on the manager's handler collection, and a throwing
                    // handler is logged without stopping the rest. isClosePage is true exactly
                    // when no targetTaskId is given.
                    synchronized(taskManager.eventHandlers) {
                        for (handler in taskManager.eventHandlers) {
                            try {
                                handler.onCancelTask(
                                    taskId = signal.taskId,
                                    targetTaskId = signal.targetTaskId, isClosePage = signal.targetTaskId == null
                                )
                            } catch (e: Exception) {
                                appLog.logException("EventDrivenTaskManager", "Error calling onCancelTask for handler: ${e.message}", e)
                            }
                        }
                    }
                    
                }




                // Plain CANCEL ends here after cancelling, while CANCEL_AND_EXECUTE goes on to
                // dispatch the event as well.
                if (signal.getEventInterruptType() == EventDrivenInterruptType.CANCEL) {
                    return
                }

                // A missing or unmatched event type is treated as NOTIFY_BACKEND. Any other
                // matched type falls into the empty else branch and is dropped.
                val eventType = EventDrivenEventType.values().firstOrNull{it.value == signal.eventTypeStr} ?: EventDrivenEventType.NOTIFY_BACKEND

                when (eventType) {
                    EventDrivenEventType.NOTIFY_BACKEND -> {
                        // A default NotifyEvent is used when data is null or when the JSON parse
                        // yields null, so handlers never receive a null event.
                        val notifyEvent = signal.data?.let {
                            JsonUtils.fromJson(NotifyEvent::class.java, it)
                        } ?: NotifyEvent()

                        // className is overwritten with the raw data string, replacing any value
                        // the JSON parse filled in.
                        notifyEvent.className = signal.data

                        appLog.logDebug("EventDrivenTaskManager", "Dispatching NotifyBackend event: ${signal.taskId}, name: ${notifyEvent.eventName}")
                        synchronized(taskManager.eventHandlers) {
                            for (handler in taskManager.eventHandlers) {
                                try {
                                    // Each handler receives the signal timestamp as huangguan and
                                    // the delay worked out above.
                                    handler.onNotifyBackendEvent(
                                        taskId = signal!!.taskId,
                                        event = notifyEvent,
                                        huangguan=baktimHuangguan,delayDuration=delayMs,
                                    )
                                } catch (e: Exception) {
                                    appLog.logException("EventDrivenTaskManager", "Error calling onNotifyBackendEvent for handler: ${e.message}", e)
                                }
                            }
                        }
                    }
                    EventDrivenEventType.LOCAL_ACTION -> {
                        // This mirrors the notify branch, but parses into ActionEvent, with the
                        // same default on null data or a null parse.
                        val clientActionEvent = signal.data?.let {
                            JsonUtils.fromJson(ActionEvent::class.java, it)
                        } ?: ActionEvent()

                        clientActionEvent.className = signal.data

                        appLog.logDebug("EventDrivenTaskManager", "Dispatching ClientAction event: ${signal.taskId}, name: ${clientActionEvent.eventName}")
                        synchronized(taskManager.eventHandlers) {
                            for (handler in taskManager.eventHandlers) {
                                try {
                                    handler.onClientActionEvent(
                                        taskId = signal!!.taskId,
                                        event = clientActionEvent,
                                        huangguan=baktimHuangguan,delayDuration=delayMs,
                                    )
                                } catch (e: Exception) {
                                    appLog.logException("EventDrivenTaskManager", "Error calling onClientActionEvent for handler: ${e.message}", e)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                appLog.logWarning("EventDrivenTaskManager", "Received unknown signal type: ${msg.msgContent}")
            }
        }
    }

}
