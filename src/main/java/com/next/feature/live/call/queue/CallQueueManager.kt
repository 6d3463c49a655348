/*
 * Runs call events one at a time through a single coroutine dispatcher. enqueue puts urgent events
 * at the front of deferredQueue and others at the back of pendingQueue, then tryDispatchNext
 * starts the next event if nothing is active. A dispatched event waits out its delayMs, switches
 * to WAITING_RESUME and runs its action. A true result keeps the manager busy until pauseForCall
 * followed by resumeFromCall resets it, while false or an error frees it for the next event. All
 * queue and state changes happen under mutex.
 */
package com.next.feature.live.call.queue

import app.beauty.AppUtils
import kotlinx.coroutines.cancelChildren
import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

object CallQueueManager {

    private const val TAG = "CallQueueManager"

    private val scope = CoroutineScope(Dispatchers.Default + AppUtils.createDefault())
    private val mutex = Mutex()
    private val pendingQueue = ArrayDeque<CallEvent>()
    private val deferredQueue = ArrayDeque<CallEvent>()
    private var dispatchJob: Job? = null
    /**
     * Zero means unset. enqueue compares it with minDelayMs to decide whether an event arriving
     * while idle must wait, for example idle since 1000 ms with minDelayMs 3000 gets a random
     * delay.
     */
    private var idleSinceMillis: Long = 0L
    private var dispatchState = CallState.IDLE
    private var currentEvent: CallEvent? = null
    var settings = CallConfig(0)
    private var isPaused = false

    /**
     * The reset is launched after the children are cancelled, so it is not cancelled itself, but
     * it completes asynchronously once it acquires the mutex.
     */
    fun cancelAll() {
        scope.coroutineContext.cancelChildren()
        dispatchJob = null
        scope.launch {
            mutex.withLock {
                pendingQueue.clear()
                deferredQueue.clear()
                dispatchState = CallState.IDLE
                currentEvent = null
                isPaused = false
            }
        }
    }

    suspend fun enqueue(event: CallEvent) {
        mutex.withLock {
            // An urgent event gives waiting deferred events fresh delays, preempts an event that
            // is still counting down and goes to the front so it is dispatched first.
            if (event.isUrgent) {
                if (deferredQueue.isNotEmpty()) {
                    deferredQueue.forEach { it.delayMs = settings.randomDelay() }
                } else {
                    if (idleSinceMillis == 0L) {
                        idleSinceMillis = System.currentTimeMillis()
                    }
                }
                // Only a countdown is preempted; once WAITING_RESUME is set the action is never
                // interrupted here.
                if (dispatchState == CallState.COUNTING_DOWN && currentEvent != null) {
                    dispatchJob?.cancel()
                    returnCurrentToQueue()
                }
                deferredQueue.addFirst(event)
            } else {
                // A delay is skipped only when the manager is fully idle and either no idle time
                // was recorded or minDelayMs has already passed.
                if (
                    pendingQueue.isEmpty() &&
                    deferredQueue.isEmpty() &&
                    dispatchState == CallState.IDLE
                ) {
                    if (idleSinceMillis == 0L) {
                        idleSinceMillis = System.currentTimeMillis()
                    } else {
                        val elapsed = System.currentTimeMillis() - idleSinceMillis
                        if (elapsed < settings.minDelayMs) {
                            event.delayMs = settings.randomDelay()
                        }
                    }
                } else {
                    event.delayMs = settings.randomDelay()
                }
                pendingQueue.addLast(event)
            }
            tryDispatchNext()
        }
    }

    suspend fun resumeFromCall() {
        mutex.withLock {
            if (isPaused) {
                isPaused = false
                dispatchState = CallState.IDLE
                // Restarting the idle clock makes an event arriving soon after the call wait at
                // least a random delay.
                idleSinceMillis = System.currentTimeMillis()
                tryDispatchNext()
            }
        }
    }

    suspend fun pauseForCall() {
        mutex.withLock {
            if (!isPaused) {
                isPaused = true
                if (dispatchState == CallState.COUNTING_DOWN && currentEvent != null) {
                    dispatchJob?.cancel()
                    returnCurrentToQueue()
                }
            }
        }
    }

    /**
     * Must be called with mutex held. It does nothing while paused or while another event is
     * counting down or waiting.
     */
    private fun tryDispatchNext() {
        if (isPaused) return
        if (dispatchState != CallState.IDLE) return

        val event = deferredQueue.removeFirstOrNull() ?: pendingQueue.removeFirstOrNull() ?: return

        currentEvent = event
        dispatchState = CallState.COUNTING_DOWN

        dispatchJob = scope.launch {
            try {
                if (event.delayMs > 0) {
                    delay(event.delayMs)
                }
                yield()

                mutex.withLock {
                    // If the job was cancelled while waiting for the lock, it stops here and does
                    // not overwrite the state the canceller already reset.
                    ensureActive()
                    dispatchState = CallState.WAITING_RESUME
                }

                val executed = try {
                    event.action(event.targetId, event.targetImId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    getAppLog().error(TAG, "CallEvent action execute failed: id=${event.id}", e)
                    false
                }

                if (!executed) {
                    mutex.withLock {
                        dispatchState = CallState.IDLE
                        currentEvent = null
                        tryDispatchNext()
                    }
                }
                // executed=true 时保持 WAITING_RESUME，等待 resumeFromCall() 恢复
            } catch (e: CancellationException) {
                // Only logged, because the code that cancelled the job has already requeued the
                // event and reset the state.
                getAppLog().warn(TAG, "CallEvent cancelled: id=${event.id}")
            } catch (e: Exception) {
                getAppLog().error(TAG, "CallEvent unexpected error: id=${event.id}", e)
                mutex.withLock {
                    dispatchState = CallState.IDLE
                    currentEvent = null
                    tryDispatchNext()
                }
            }
        }
    }

    /**
     * Caller holds mutex. An urgent event gets a new delay and returns to the front of
     * deferredQueue; a normal one returns to the front of pendingQueue with its old delay. Every
     * pending event is then given a fresh delay.
     */
    private fun returnCurrentToQueue() {
        currentEvent?.let { event ->
            if (event.isUrgent) {
                event.delayMs = settings.randomDelay()
                deferredQueue.addFirst(event)
            } else {
                pendingQueue.addFirst(event)
            }
        }
        pendingQueue.forEach { it.delayMs = settings.randomDelay() }
        dispatchState = CallState.IDLE
        currentEvent = null
    }
}
