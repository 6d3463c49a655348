/*
 * Reports order tracking tasks and confirms them with the server. Tasks arrive in two ways: a sync
 * that fetches them with getPriceList, or a push that hands one in directly. Each task then goes
 * through processSingleTask, which reports a detailed event and then confirms the task through
 * batchUpdatePrices. Syncs are started by foreground emissions, with no delay, and by fragment
 * resumes, after 60 seconds. Three atomic guards (scheduleRunning, syncInProgress,
 * processingTaskIds) keep overlapping triggers from running the same work twice. All work runs on
 * one shared scope.
 */
package com.next.repository.repo.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import app.contract.EventReporter
import flow.ServiceLocator
import app.locator.ServiceRegistry
import app.paging.Failure
import app.paging.Success
import app.props.OrderTrackingTask
import com.next.base.common.activity.FragmentCallbacksAdapter
import com.next.base.corelib.log.getAppLog
import com.next.lovey.R
import com.next.repository.repo.price.PriceRepository
import com.next.repository.repo.price.PriceRepositoryProvider
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// --- Global Singleton Manager ---
object OrderTrackingManager {

    /**
     * With PUBLICATION mode, concurrent first accesses may each run the registry lookup, but every
     * caller sees the first value stored.
     */
    private val REPORT: EventReporter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.instance.getService(EventReporter::class.java)
    }
    /**
     * The default lazy mode is synchronized, so the repository entry point is resolved once, on
     * the first sync or push that needs it.
     */
    private val apiService: PriceRepository by lazy {
        ServiceLocator.getEntryPoint(AppContextHolder.instance, PriceRepositoryProvider::class.java).getPriceRepository()
    }

    var observerRegistered = false

    /**
     * SupervisorJob keeps a failing launch from cancelling the scope or the other launches in it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // 锁与状态
    private val syncInProgress = AtomicBoolean(false)
    /**
     * This stays true from the moment a scheduleSync launch claims it until syncPendingTasks
     * returns, and that window includes the delay. For example, a resume at t=0 claims it with a
     * 60 s wait, and a foreground emission at t=10 s is then dropped rather than queued.
     */
    private val scheduleRunning = AtomicBoolean(false)
    /**
     * A concurrent set of orderIds currently inside processSingleTask; add returns false for an id
     * already present.
     */
    private val processingTaskIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    var syncJob: Job? = null

    val lifecycleCallbacks = object : FragmentCallbacksAdapter() {
        override fun onFragmentResumed(
            fm: FragmentManager,
            f: Fragment
        ) {
            // Every fragment resume requests a sync, but a burst of resumes collapses into one
            // because of scheduleRunning.
            scheduleSync(60_000L)
        }
    }

    // --- Public API ---
    fun setupAppLifecycleObserver(isForeground: Flow<Boolean>) {
        // Only true emissions trigger a sync, and each calling of this method adds another
        // collector that lives as long as the scope.
        scope.launch {
            isForeground.collect { isFront ->
                if (isFront) scheduleSync(0)
            }
        }
    }

    /** The collect body of setupAppLifecycleObserver, for a caller that keeps the launch's Job. */
    suspend fun setupAppLifecycleObserverCollect(isForeground: Flow<Boolean>) {
        // Suspends until the flow completes or the caller's coroutine is cancelled.
        isForeground.collect { isFront ->
            if (isFront) scheduleSync(0)
        }
    }

    fun handlePushNotification(task: OrderTrackingTask) {
        // The push path skips syncInProgress, so it can run alongside a sync; only the per-order
        // lock separates them.
        scope.launch {
            getAppLog().logInfo("OrderTrackingManager", "[PUSH-PATH] Starting to process task from push immediately.")
            processSingleTask(task, isFromPush = true)
        }
    }

    private fun scheduleSync(delayMillis: Long) {
        scope.launch {
            // getAndSet claims the flag atomically, so exactly one of two racing launches
            // proceeds.
            if (scheduleRunning.getAndSet(true)) {
                getAppLog().logInfo("OrderTrackingManager", "scheduleSync is already running.")
                return@launch
            }

            getAppLog().logInfo("OrderTrackingManager", "scheduleSync delay: $delayMillis")
            // A zero or negative delay skips the wait entirely.
            delayMillis.takeIf { it > 0 }?.let { delay(it) }
            syncPendingTasks()
            scheduleRunning.set(false)
        }
    }

    private suspend fun syncPendingTasks() {
        if (syncInProgress.getAndSet(true)) {
            getAppLog().logInfo("OrderTrackingManager", "Sync is already in progress. Skipping.")
            return
        }
        getAppLog().logInfo("OrderTrackingManager", "Starting pending tasks sync...")
        try {
            val result = apiService.getPriceList()
            when (result) {
                is Success -> {
                    val tasks = result.value
                    // A null or empty list ends the sync without processing anything.
                    if (tasks.isNullOrEmpty()) {
                        getAppLog().logInfo("OrderTrackingManager", "No pending tasks found on server.")
                    } else {
                        getAppLog().logInfo("OrderTrackingManager", "Fetched ${tasks.size} tasks from server. Processing one by one...")
                        // Each task is awaited before the next one starts, and processSingleTask
                        // catches its own exceptions, so one failing task does not stop the loop.
                        for (task in tasks) { // 串行处理
                            processSingleTask(task, isFromPush = false)
                        }
                    }
                }
                is Failure -> {
                    // Cancellation is treated as a normal stop and is not logged as an error.
                    if (result.error !is CancellationException) {
                        getAppLog().logError("OrderTrackingManager", "Failed to fetch pending tasks: ${result.error.message}")
                    }
                }
            }
        } catch (e: Exception) {
            getAppLog().logException("OrderTrackingManager", "An unexpected error occurred during sync process.", e)
        } finally {
            // Running in finally means the flag is cleared even after an exception, so later syncs
            // are not blocked.
            syncInProgress.set(false)
            getAppLog().logInfo("OrderTrackingManager", "Sync finished.")
        }
    }

    /**
     * 处理单个任务的完整流程，包含锁检查和双重调用。
     */
    private suspend fun processSingleTask(task: OrderTrackingTask, isFromPush: Boolean) {
        val logTag = if (isFromPush) "[PUSH]" else "[SYNC]"
        // The lock key is orderId, so a push and a sync carrying the same order cannot process it
        // at the same time.
        val taskId = task.orderId

        // 1. 检查并发锁
        if (!processingTaskIds.add(taskId)) {
            getAppLog().logInfo("OrderTrackingManager", "$logTag Task $taskId is already being processed. Skipping.")
            return
        }

        getAppLog().logInfo("OrderTrackingManager", "$logTag Acquired lock for Task ID: $taskId. Starting processing.")

        // The try starts only after the lock was acquired, so its finally releases only a lock
        // this call holds.
        try {
            // Step 1: 记录转化
            val currencyCode = AppContextHolder.instance.getString(R.string.inc)

            // transactionId, existingSubOrderId, goodsId, productId, price, currency,
            // paymentMethodName, sk1Id, isPurchase (a Java interface takes no argument names)
            REPORT.reportDetailedEvent(
                task.orderId,
                task.serviceOrderId,
                task.goodsId,
                task.productId,
                task.price,
                task.currency,
                task.pMethod,
                currencyCode,
                true
            )
            // Nothing records that this step finished, so if the confirmation below fails and a
            // later sync returns the same task, the event is reported again.
            getAppLog().logDebug("OrderTrackingManager", "$logTag Step 1/2: Successfully tracked task: $taskId")

            // Step 2: 调用更新价格接口确认
            val result = apiService.batchUpdatePrices(listOf(task))
            // The batch call is made with a one-element list, so each task is confirmed on its
            // own.
            if (result is Success) {
                getAppLog().logDebug("OrderTrackingManager", "$logTag Step 2/2: Successfully confirmed task ${task.orderId} with server.")
            }
            if (result is Failure) {
                if (result.error !is CancellationException) {
                    getAppLog().logError("OrderTrackingManager", "$logTag Step 2/2: Failed to confirm task ${task.orderId}. It will be retried on next sync.")
                    getAppLog().logError("OrderTrackingManager", "Failed to fetch pending tasks: ${result.error.message}")
                }
            }
        } catch (e: Exception) {
            // 上报或确认时抛出异常，这个任务将保持待处理状态，等待下一次同步
            getAppLog().logException("OrderTrackingManager", "$logTag An error occurred while tracking task ${task.orderId}. It will be retried.", e)
        } finally {
            // 释放锁
            processingTaskIds.remove(taskId)
            // Once the id is removed, a later push or sync can process the same order again.
            getAppLog().logInfo("OrderTrackingManager", "$logTag Released lock for Task ID: $taskId.")
        }
    }


}
