/*
 * Starts the shared EventDrivenCenter once from an Android started service and tears it down when
 * the service is destroyed. Launcher.start sends the start action, and onStartCommand gives the
 * center a new task manager and coroutine scope, then runs its initialization on the IO
 * dispatcher. A per-instance flag and the center's atomic isInitializing flag together stop
 * repeated start commands from initializing it twice. onDestroy undoes this: it resets the flags,
 * cancels jobs and the scope, saves local actions to the event store, destroys the task manager
 * and detaches PageReporter.
 */
package com.next.feature.event.driven

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.next.app.common.utils.JsonUtils
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.corelib.log.appLog
import app.beauty.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.storage.impl.EventStore

class EventDrivenService : Service() {

    private val logTag = "EventDrivenService"
    /**
     * Set on the first start action this instance handles, and checked in onDestroy so that only
     * such an instance runs the teardown.
     */
    private var initialized = false

    object Launcher {
        fun start(context: Context) {
            // Any exception from startService is logged and swallowed, so callers never see the
            // failure.
            try {
                val intent = Intent(context, EventDrivenService::class.java).apply {
                    action = "com.next.feature.event.driven.ACTION_START_EVENT_DRIVEN"
                }
                context.startService(intent)
            } catch (e: Exception) {
                appLog.logException("EventDrivenService", "Failed to start service", e)
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        appLog.logDebug(logTag, "EventDrivenService created.")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, startFlags: Int, startId: Int): Int {
        appLog.logDebug(logTag, "EventDrivenService started with action: ${intent?.action}")
        // A null intent or any other action skips initialization and just returns START_STICKY.
        if (intent?.action == "com.next.feature.event.driven.ACTION_START_EVENT_DRIVEN") {
            if (!initialized) {
                appLog.logDebug(logTag, "EventDrivenService started to initialize.")
                initialized = true

                // getAndSet returns the old value, so a true here means initialization already
                // began elsewhere; the instance flag stays true even on this early return.
                if (EventDrivenCenter.isInitializing.getAndSet(true)) {
                    appLog.logWarning("EventDrivenCenter", "EventDrivenCenter is already initialized.")
                    return START_STICKY
                }

                appLog.logDebug("EventDrivenCenter", "Initializing EventDrivenCenter...")

                // Both fields are assigned before the launch so that initializeInternal runs with
                // the new manager and scope.
                EventDrivenCenter.taskManager = EventDrivenTaskManager()
                EventDrivenCenter.scope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())

                EventDrivenCenter.scope.launch(Dispatchers.IO) {
                    EventDrivenCenter.initializeInternal()
                }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        appLog.logDebug(logTag, "EventDrivenService destroyed.")

        if (initialized) {
            initialized = false
            if (EventDrivenCenter.isInitializing.get()) {
                appLog.logDebug("EventDrivenCenter", "Destroying EventDrivenCenter.")
                // Clearing the atomic flag lets a later start command initialize the center again.
                EventDrivenCenter.isInitializing.getAndSet(false)

                EventDrivenCenter.initState.update { false }

                // Unregister the event handler
                EventDrivenCenter.taskManager?.unregisterEventHandler(EventDrivenCenter.eventHandler)

                // Cancel the coroutine scope
                EventDrivenCenter.queueJob?.cancel(CancellationException("Center destroy"))
                EventDrivenCenter.queueJob = null
                // Cancelling the scope also stops initializeInternal if it is still running, since
                // it was launched in this scope.
                EventDrivenCenter.scope.cancel()

                // Save local actions
                EventStore.prefs().putString(
                    "local_internal_actions",
                    JsonUtils.toJson(EventDrivenCenter.localInternalActions.value)
                )
                EventStore.prefs().putString(
                    "local_actions",
                    JsonUtils.toJson(EventDrivenCenter.localActions.value)
                )
                // The maps are emptied only after their contents were written as JSON above, so
                // the last values are kept in the store.
                EventDrivenCenter.localInternalActions.value = LinkedHashMap()
                EventDrivenCenter.localActions.value = LinkedHashMap()

                // Clear resources
                EventDrivenCenter.taskManager?.destroy()
                EventDrivenCenter.taskManager = null

                // Clear page reporter
                PageReporter.reportJob?.cancel()
                PageReporter.reportJob = null
                PageReporter.stayJob?.cancel()
                PageReporter.stayJob = null
                if (LifecycleDispatcher.activityCallbacks.contains(PageReporter)) {
                    LifecycleDispatcher.activityCallbacks.remove(PageReporter)
                }
                if (LifecycleDispatcher.fragmentCallbacks.contains(PageReporter)) {
                    LifecycleDispatcher.fragmentCallbacks.remove(PageReporter)
                }
                // Pending page events are dropped, not saved like the local actions.
                PageReporter.pendingEvents.clear()

                // Clear task queue
                synchronized(EventDrivenCenter.taskQueue) {
                    EventDrivenCenter.taskQueue.clear()
                }
            }
        }
        super.onDestroy()
    }
}
