/*
 * Queues server-sent and locally created events by due time and runs each one only while the IM
 * connection is up. The task manager passes tasks to eventHandler, which calls schedule to put a
 * ScheduledTask into taskQueue. The loop from startQueueProcessing first waits on queueLock until
 * connected, then waits on taskQueue's monitor until the earliest task is due. An ActionEvent goes
 * on the main thread to the first LocalEventHandler with the same eventName; with no match it is
 * kept in localInternalActions or localActions. A NotifyEvent is sent through taskManager and is
 * retried 5 s later when that fails. taskManager must be assigned before initialize, and initState
 * turns true only when the whole setup succeeds.
 */
package com.next.feature.event.driven

import android.os.Build
import com.next.app.common.utils.fromJsonToMap
import com.next.app.common.utils.toJson
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.IMConnectStatusType
import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.BaseEvent
import com.next.data.model.eventdriven.LocalActionEventName
import com.next.data.model.eventdriven.NotifyEvent
import com.next.repository.repo.config.RealTsManager
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor
import com.next.feature.event.driven.EventDrivenCenter.EventHandler
import app.contract.EventHandler as LocalEventHandler
import app.storage.impl.EventStore
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 事件驱动中心，处理基础通知流程，维护定时器集合
 */
object EventDrivenCenter {

    /**
     * Ordered by executionTime alone, so peek returns the earliest due task; the order of tasks
     * with equal times is not fixed. The capacity of 11 is only a starting size, since the queue
     * grows without bound. Its monitor is also used with wait/notify to wake the processing loop.
     */
    internal val taskQueue = PriorityBlockingQueue<ScheduledTask>(11, compareBy { it.executionTime })

    /**
     * The SupervisorJob keeps one failing child, such as the status collector or the queue loop,
     * from cancelling the others.
     */
    internal var scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * startQueueProcessing checks this handle so that a second loop never starts while one is
     * still active.
     */
    internal var queueJob: Job? = null

    /**
     * The status collector writes this and the queue loop reads it, both under queueLock.
     */
    @Volatile
    private var isConnected = false
    /**
     * getAndSet(true) lets only one initialization run. Every failure path puts it back to false
     * so that a later initialize can try again; after success it stays true.
     */
    internal val isInitializing = AtomicBoolean(false)
    @JvmField internal val initState = MutableStateFlow(false)
    /**
     * If this is null when initializeInternal runs, the taskManager callback never fires, so
     * isInitializing stays true and initState stays false.
     */
    var taskManager: EventDrivenTaskManager? = null
    /**
     * Resolved lazily on first use, which happens inside the initialization coroutine rather than
     * when the object loads.
     */
    private val serviceRepo by lazy {
        RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo()
    }
    /**
     * Monitor the queue loop waits on while disconnected; the status collector calls notifyAll on
     * it once the connection is up.
     */
    private val queueLock = Any()

    /**
     * The queue loop searches this list on the main thread by eventName, and the first match wins.
     * The list is a plain ArrayList, so changes to it should also happen on the main thread.
     */
    @JvmField val eventHandlers = ArrayList<LocalEventHandler>()

    /**
     * ActionEvents with no handler whose name matches one of these values are stored in
     * localInternalActions instead of localActions.
     */
    private val localActionEventNames = listOf(
        LocalActionEventName.MONITOR_USER_IN_PAGE
    )

    /**
     * Each update replaces the map with a new LinkedHashMap copy, so collectors see a new value
     * and insertion order is kept. Both maps are keyed by taskId and restored from EventStore
     * during initialization.
     */
    internal val localInternalActions = MutableStateFlow<Map<String, BaseEvent>>(LinkedHashMap())
    internal val localActions = MutableStateFlow<Map<String, BaseEvent>>(LinkedHashMap())

    @JvmField internal val localActionsFlow: StateFlow<Map<String, BaseEvent>> = localActions.asStateFlow()

    /**
     * What EventDrivenTaskManagerListener hands each server task to: a client action, a cancel
     * request (isClosePage when it names no target) or an event to notify the backend of, with
     * the server time and the delay it was given.
     */
    interface EventHandler {
        fun onClientActionEvent(taskId: String, event: ActionEvent, huangguan: Long, delayDuration: Long?)
        fun onCancelTask(taskId: String, targetTaskId: String?, isClosePage: Boolean?)
        fun onNotifyBackendEvent(taskId: String, event: NotifyEvent, huangguan: Long, delayDuration: Long?)
    }

    /**
     * Registered with taskManager once initialization succeeds. Every server task is scheduled
     * with its own taskId as originalTaskId, and a null delay becomes 0, which means it runs at
     * once. For a cancel request, the flag is passed on as cancelAll and the request's own taskId
     * is only logged.
     */
    internal val eventHandler = object : EventHandler {
        override fun onClientActionEvent(taskId: String, event: ActionEvent, serverTs: Long, delayMs: Long?) {
            getAppLog().logInfo(
                "EventDrivenCenter",
                "Received ClientAction taskId: $taskId, event: ${event.className}, name: ${event.eventName}, delayed: $delayMs"
            )
            schedule(taskId, event, serverTs, delayMs ?: 0L, taskId)
        }

        override fun onCancelTask(taskId: String, targetTaskId: String?, cancelAll: Boolean?) {
            getAppLog().logDebug("EventDrivenCenter", "Received cancel request for task: $taskId")
            cancelTask(targetTaskId, cancelAll)
        }

        override fun onNotifyBackendEvent(taskId: String, event: NotifyEvent, serverTs: Long, delayMs: Long?) {
            getAppLog().logInfo(
                "EventDrivenCenter",
                "Received NotifyBackend taskId: $taskId, delayed: $delayMs event: $event"
            )
            schedule(taskId, event, serverTs, delayMs ?: 0L, taskId)
        }
    }

    /**
     * Returns at once if an initialization is running or has already succeeded, because getAndSet
     * reports the previous value.
     */
    fun initialize() {
        if (isInitializing.getAndSet(true)) return
        initializeInternal()
    }

    /**
     * The initialization itself, for a caller that already holds the isInitializing guard
     * (EventDrivenService sets it before calling this).
     */
    internal fun initializeInternal() {
        // Fetches the bot ID on Dispatchers.Default, then switches to Main for the rest. An
        // exception thrown before or during that switch is caught below, and the guard is reset.
        scope.launch {
            try {
                // getOrNull turns a failed fetch into null, which then takes the same path as a
                // missing or empty ID.
                val botUserId = serviceRepo.getSignalingBot().getOrNull()?.robotImId
                withContext(Dispatchers.Main) {
                    if (botUserId.isNullOrEmpty()) {
                        getAppLog().logError("EventDrivenCenter", "Failed to fetch bot user ID.")
                        isInitializing.getAndSet(false)
                        initState.update { false }
                    } else {
                        taskManager?.initialize(botUserId) { success, message ->
                            if (success) {
                                getAppLog().logDebug("EventDrivenCenter", "TaskManager initialized successfully.")
                                PageReporter.init()
                                taskManager?.registerEventHandler(eventHandler)
                                // Collects IM status for the life of scope. Each update sets
                                // isConnected, and a CONNECTED status wakes the queue loop. The
                                // loop starts below and blocks until the first CONNECTED status
                                // arrives.
                                scope.launch {
                                    IMClientManager.instance.connectStatusFlow.collect { status ->
                                        synchronized(queueLock) {
                                            isConnected = status == IMConnectStatusType.CONNECTED
                                            if (isConnected) {
                                                getAppLog().logDebug(
                                                    "EventDrivenCenter",
                                                    "IM Connected, resuming queue processing."
                                                )
                                                (queueLock as java.lang.Object).notifyAll()
                                            } else {
                                                getAppLog().logWarn(
                                                    "EventDrivenCenter",
                                                    "IM Disconnected, pausing queue processing."
                                                )
                                            }
                                        }
                                    }
                                }
                                // Restores the unhandled actions cached under this key. A blank
                                // value is skipped, and a parse error is logged and leaves the map
                                // unchanged. Every value is read as an ActionEvent.
                                val localInternalActionsJson =
                                    EventStore.getInstance().getString("local_internal_actions")
                                if (localInternalActionsJson.isNotBlank()) {
                                    try {
                                        val actions = LinkedHashMap<String, BaseEvent>(
                                            localInternalActionsJson.fromJsonToMap(ActionEvent::class.java)
                                        )
                                        getAppLog().logDebug(
                                            "EventDrivenCenter",
                                            "Get local internal action flow successfully from cache: $localInternalActionsJson"
                                        )
                                        localInternalActions.update { actions }
                                    } catch (e: Exception) {
                                        getAppLog().logException(
                                            "EventDrivenCenter",
                                            "Error parsing local internal action flow from cache: ${e.message} from cache: $localInternalActionsJson",
                                            e
                                        )
                                    }
                                }
                                // Same restore as above for the other cache key.
                                val localActionsJson = EventStore.getInstance().getString("local_actions")
                                if (localActionsJson.isNotBlank()) {
                                    try {
                                        val actions = LinkedHashMap<String, BaseEvent>(
                                            localActionsJson.fromJsonToMap(ActionEvent::class.java)
                                        )
                                        getAppLog().logDebug(
                                            "EventDrivenCenter",
                                            "Get local action flow successfully from cache: $actions"
                                        )
                                        localActions.update { actions }
                                    } catch (e: Exception) {
                                        getAppLog().logException(
                                            "EventDrivenCenter",
                                            "Error parsing local action flow from cache: ${e.message}",
                                            e
                                        )
                                    }
                                }
                                // Starts the loop only after the handler is registered and the
                                // caches are restored, so that newly stored actions are not
                                // overwritten by the restore.
                                startQueueProcessing()
                                initState.update { true }
                            } else {
                                getAppLog().logError("EventDrivenCenter", "TaskManager initialization failed: $message")
                                isInitializing.getAndSet(false)
                                initState.update { false }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    getAppLog().logException("EventDrivenCenter", "Error during initialization: ${e.message}", e)
                    isInitializing.getAndSet(false)
                    initState.update { false }
                }
            }
        }
    }

    /**
     * Returns true when cancelAll is true, when taskId was found in either action map, or when a
     * queued task with that taskId was removed. A null taskId with cancelAll not true matches
     * nothing and returns false.
     */
    fun cancelTask(taskId: String?, cancelAll: Boolean?): Boolean {
        getAppLog().logInfo(
            "EventDrivenCenter",
            "Canceling task: ${if (cancelAll == true) "All" else taskId ?: ""}"
        )
        synchronized(taskQueue) {
            if (cancelAll != true) {
                // Collection.removeIf needs API 24. The older branch stops after the first
                // matching task, while removeIf removes every task with that taskId.
                val removedFromQueue = if (Build.VERSION.SDK_INT < 24) {
                    var removed = false
                    val iterator = taskQueue.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().taskId == taskId) {
                            iterator.remove()
                            removed = true
                            break
                        }
                    }
                    removed
                } else {
                    taskQueue.removeIf { it.taskId == taskId }
                }
                // Removal from the queue happens first in every case. If taskId is a key of
                // localInternalActions, only that map is cleared of it, even if localActions also
                // has it, and the result is true whether or not the queue held it.
                var cancelled = true
                if (localInternalActions.value.containsKey(taskId)) {
                    localInternalActions.update {
                        LinkedHashMap(localInternalActions.value.filterKeys { key -> key != taskId })
                    }
                } else if (localActions.value.containsKey(taskId)) {
                    localActions.update {
                        LinkedHashMap(localActions.value.filterKeys { key -> key != taskId })
                    }
                } else {
                    cancelled = removedFromQueue
                }
                if (cancelled) {
                    getAppLog().logDebug("EventDrivenCenter", "Canceled task: $taskId")
                } else {
                    getAppLog().logDebug("EventDrivenCenter", "Canceled task: $taskId no find")
                }
                return cancelled
            }
            // cancelAll empties the queue and both action maps together under the queue's monitor.
            taskQueue.clear()
            localInternalActions.update { LinkedHashMap() }
            localActions.update { LinkedHashMap() }
            getAppLog().logDebug("EventDrivenCenter", "Canceled task: All")
        }
        return true
    }

    /**
     * executionTime uses the device clock plus delayMs, and serverTs is only carried along. A
     * delay of 0 or less makes the task due at once, and isDelayTask is true only for a positive
     * delay. The notify wakes the loop if it is waiting on taskQueue so that it peeks again. For
     * example, a loop waiting 60 s for one task wakes when a task with delay 0 arrives.
     */
    fun schedule(
        taskId: String,
        event: BaseEvent,
        serverTs: Long,
        delayMs: Long,
        originalTaskId: String?
    ) {
        val executionTime = System.currentTimeMillis() + delayMs
        getAppLog().logInfo(
            "EventDrivenCenter",
            "Scheduling task: $taskId for execution at $executionTime (${delayMs}ms delay)"
        )
        synchronized(taskQueue) {
            taskQueue.put(ScheduledTask(taskId, executionTime, serverTs, event, originalTaskId, delayMs > 0L))
            (taskQueue as java.lang.Object).notify()
        }
    }

    /**
     * Does nothing if the loop is already active. The loop blocks a Default thread while it waits
     * on either monitor.
     */
    private fun startQueueProcessing() {
        if (queueJob?.isActive == true) return
        queueJob = scope.launch {
            while (isActive) {
                // Block while the IM connection is down
                synchronized(queueLock) {
                    // A wait that returns or is interrupted rechecks both isConnected and isActive
                    // before leaving.
                    while (!isConnected && isActive) {
                        try {
                            getAppLog().logInfo("EventDrivenCenter", "Waiting for connection...")
                            (queueLock as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                            // re-check the connection state
                        }
                    }
                }
                var task: ScheduledTask? = null
                // now is read once per pass. For example, with next due at 10_500 and now at
                // 10_000, the loop waits up to 500 ms, then starts a new pass, checks the
                // connection again and polls the task. A notify from schedule ends the wait early.
                val now = System.currentTimeMillis()
                // Take the earliest task once it is due, otherwise wait until it is due or a new one arrives
                synchronized(taskQueue) {
                    val next = taskQueue.peek()
                    if (next != null) {
                        if (next.executionTime <= now) {
                            task = taskQueue.poll()
                        } else {
                            try {
                                (taskQueue as java.lang.Object).wait(next.executionTime - now)
                            } catch (e: InterruptedException) {
                                getAppLog().logDebug(
                                    "EventDrivenCenter",
                                    "Queue processing interrupted, restarting loop."
                                )
                            }
                        }
                    } else {
                        try {
                            (taskQueue as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                            getAppLog().logDebug(
                                "EventDrivenCenter",
                                "Queue processing interrupted, restarting loop."
                            )
                        }
                    }
                }
                // When nothing was due, the pass starts over from the connection check.
                val current = task ?: continue
                val eventName = current.event.eventName
                getAppLog().logDebug("EventDrivenCenter", "Processing scheduled task: ${current.taskId} $eventName")
                val event = current.event
                if (event is ActionEvent) {
                    withContext(Dispatchers.Main) {
                        // With no handler, the event is stored under its taskId, and a stored
                        // event with the same taskId is replaced. The return@withContext below
                        // leaves only this block, and the loop goes on.
                        val handler = eventHandlers.firstOrNull { it.eventName == eventName }
                        if (handler == null) {
                            if (localActionEventNames.any { it.value == eventName }) {
                                localInternalActions.update { actions ->
                                    LinkedHashMap(actions).apply {
                                        put(current.taskId, current.event)
                                    }
                                }
                            } else {
                                localActions.update { actions ->
                                    LinkedHashMap(actions).apply {
                                        put(current.taskId, current.event)
                                    }
                                }
                            }
                            return@withContext
                        }
                        try {
                            getAppLog().logInfo(
                                "EventDrivenCenter",
                                "Executing local action: ${current.event.eventName}"
                            )
                            // A handler exception is logged and does not stop the loop.
                            handler.handleEvent(current.event)
                        } catch (e: Exception) {
                            getAppLog().logException(
                                "EventDrivenCenter",
                                "Error executing local action '${current.event.eventName}': ${e.message}",
                                e
                            )
                        }
                    }
                } else if (event is NotifyEvent) {
                    // A null taskManager counts as a failure. A failed send is queued again 5 s
                    // later with the same taskId, originalTaskId and isDelayTask. It retries with
                    // no limit, and the loop sees the new task on its next pass without a notify.
                    // Events that are neither ActionEvent nor NotifyEvent are dropped after
                    // polling.
                    withContext(Dispatchers.Default) {
                        val success = taskManager?.sendNotifyEvent(
                            current.event as NotifyEvent,
                            current.taskId,
                            current.originalTaskId
                        ) ?: false
                        if (!success) {
                            getAppLog().logWarn("EventDrivenCenter", "Task ${current.taskId} failed, rescheduling...")
                            val retryTask = current.copy(executionTime = System.currentTimeMillis() + 5000)
                            synchronized(taskQueue) {
                                taskQueue.put(retryTask)
                            }
                        }
                    }
                }
            }
            // Reached only after scope is cancelled.
            getAppLog().logDebug("EventDrivenCenter", "Queue processing job finished.")
        }
        getAppLog().logDebug("EventDrivenCenter", "Started queue processing job.")
    }

    /**
     * 发送简单的通知事件
     */
    fun sendNotifyEvent(
        eventName: String,
        subEventName: String,
        clientData: Any,
        delayMs: Long? = null,
        originalTaskId: String? = null
    ): String {
        // Returns the generated taskId, which a caller can pass to cancelTask. The clientData is
        // turned into JSON now, not when the task runs.
        getAppLog().logInfo("EventDrivenCenter", "Sending NotifyEvent: $eventName")

        val currentServerTs = RealTsManager.getServerTimeMillis()

        // Built from eventName, clientData.hashCode() and server time. For example, "a", 17 and
        // 1000 give "a_17_1000". Two calls with equal data in the same millisecond get the same
        // ID.
        val subTaskId = "${eventName}_${clientData.hashCode()}_$currentServerTs"

        val event = NotifyEvent(
            subEventName,
            clientData = clientData.toJson(),
        ).apply {
            // eventName is assigned after construction rather than passed to NotifyEvent's
            // constructor.
            this.eventName = eventName
        }
        schedule(
            taskId = subTaskId,
            event = event,
            serverTs = currentServerTs,
            delayMs = delayMs ?: 0L,
            originalTaskId = originalTaskId
        )
        return subTaskId
    }

}
