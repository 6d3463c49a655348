/*
 * Keeps a live map of user statuses by holding one server-sent events connection while the app is
 * in the foreground and the object is initialized. Foreground and background lifecycle callbacks
 * open and close the stream. Each incoming event is handled one at a time: it updates a shared
 * state map of user id to status and re-emits each change on a shared event flow. Failures
 * reconnect with a growing delay, a watchdog reconnects when heartbeats stop, and an auth failure
 * tears everything down through destroy.
 */
package com.next.feature.event.driven.status

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.appLog
import com.next.repository.repo.account.AccountCenterHolder
import app.resources.state.CommonUtils
import app.contract.UserStatus as UserStatusEvent
import app.data.status.UserStatus
import app.beauty.AppUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import okhttp3.Response

object UserStatusManager : DefaultLifecycleObserver {

    /**
     * Gates connect and every reconnect path. Nothing here sets it true, and destroy is the only
     * code here that clears it.
     */
    @Volatile
    @JvmField var isInitialized = false

    /**
     * Keys are user ids as strings and values are the status ints from events. Entries are merged
     * or zeroed but never removed, except when destroy empties the map.
     */
    @JvmField val statusMap =
        CommonUtils.createStateFlow<Map<String, Int>>(emptyMap())

    @JvmField val statusFlow: StateFlow<Map<String, Int>> = statusMap.asStateFlow()

    /**
     * With replay 0, a subscriber only sees changes emitted after it starts collecting. Once the
     * 64-slot buffer is full, emitAll suspends, which holds up the single event lane.
     */
    private val eventFlow = MutableSharedFlow<UserStatusEvent>(
        replay = 0, extraBufferCapacity = 64
    )
    @JvmField val sharedEventFlow: SharedFlow<UserStatusEvent> = eventFlow.asSharedFlow()

    /**
     * Read and written under lock. Null means no connection is open or pending, which lets connect
     * proceed.
     */
    private var eventSource: EventSource? = null
    private var reconnectJob: Job? = null
    private var heartbeatJob: Job? = null

    @Volatile
    @JvmField var baseUrl: String = ""

    private val scope =
        CoroutineScope(Dispatchers.IO + AppUtils.createDefault())

    /**
     * Parallelism of 1 makes this a single lane, so a full sync and later deltas can never
     * interleave or reorder.
     */
    private val eventDispatcher = Dispatchers.IO.limitedParallelism(1)

    @Volatile
    @JvmField var isForeground = false

    /**
     * Starts at 2000 ms and doubles after each reconnect wait, up to the 30000 ms cap: 2000, 4000,
     * 8000, 16000, then 30000, since 32000 is capped. onOpen resets it to 2000.
     */
    private val reconnectDelay = AtomicLong(2000L)
    private const val maxReconnectDelay = 30000L
    private val lastHeartbeatTime = AtomicLong(0L)

    private val lock = Any()

    /**
     * A read timeout of 0 turns the read timeout off, so an idle stream is not cut. Staleness is
     * detected by the heartbeat watchdog instead.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .build()
    }

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
        appLog.i("UserStatusManager", "App came to foreground.")
        connect()
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
        appLog.i("UserStatusManager", "App went to background. Disconnecting SSE.")
        disconnect()
    }

    /**
     * Serialized both by the object monitor and by lock. The null check on eventSource means
     * repeated calls, for example onStart racing a scheduled reconnect, open at most one stream.
     */
    @Synchronized
    fun connect() {
        if (!isInitialized || !isForeground) return

        synchronized(lock) {
            if (eventSource != null) {
                appLog.i("UserStatusManager", "SSE already connected, skip.")
                return
            }

            // Cancels any pending backoff, because this call is already connecting.
            reconnectJob?.cancel()

            val httpUrl = "$baseUrl".toHttpUrl().newBuilder().addQueryParameter(
                "token", AccountCenterHolder.accountCenter.getAccessToken() ?: ""
            ).build()

            appLog.i("UserStatusManager", "Connecting to SSE: $baseUrl")

            val request = Request.Builder().url(httpUrl)
                .header("Accept", "text/event-stream").build()

            val factory = EventSources.createFactory(httpClient)

            eventSource =
                factory.newEventSource(request, object : EventSourceListener() {

                    override fun onOpen(eventSource: EventSource, response: Response) {
                        appLog.i("UserStatusManager", "SSE Connected successfully!")
                        // A successful open resets the backoff, and it counts as a heartbeat so
                        // the watchdog does not fire right away.
                        reconnectDelay.set(2000L)
                        lastHeartbeatTime.set(System.currentTimeMillis())

                        startHeartbeatWatchdog()
                    }

                    override fun onEvent(
                        eventSource: EventSource, id: String?, type: String?, data: String
                    ) {
                        appLog.i("UserStatusManager", "onEvent type: $type data: $data")
                        // Events are handled off the listener thread on a single-lane IO
                        // dispatcher, so they are handled one at a time in arrival
                        // order.
                        scope.launch(eventDispatcher) {
                            try {
                                when (type) {
                                    "heartbeat" -> {
                                        lastHeartbeatTime.set(System.currentTimeMillis())
                                        appLog.i("UserStatusManager", "Received Heartbeat !")
                                    }

                                    "anchor_status" -> {
                                        handleStatusUpdate(data)
                                    }

                                    "anchor_full_sync" -> {
                                        // A full sync first zeroes every known user. Users missing
                                        // from the sync therefore end at 0, while listed users
                                        // take their sent values.
                                        markAllOffline()
                                        handleStatusUpdate(data)
                                    }

                                    else -> {
                                        appLog.e("UserStatusManager", "Unknown event type: $type")
                                    }
                                }
                            } catch (e: Exception) {
                                appLog.e(
                                    "UserStatusManager", "Error parsing SSE data: ${e.message}", e
                                )
                            }
                        }
                    }

                    override fun onFailure(
                        eventSource: EventSource, t: Throwable?, response: Response?
                    ) {
                        appLog.w(
                            "UserStatusManager",
                            "SSE Failure: ${t?.message}. HTTP Code: ${response?.code}"
                        )
                        // Stops the watchdog so it cannot start a second reconnect alongside the
                        // backoff one.
                        heartbeatJob?.cancel()
                        synchronized(lock) {
                            // The identity check means a late failure from an older source cannot
                            // clear a newer connection.
                            if (this@UserStatusManager.eventSource === eventSource) {
                                this@UserStatusManager.eventSource = null
                            }
                        }

                        if (response?.code == 401 || response?.code == 403) {
                            appLog.w("UserStatusManager", "Auth failed. Destroying automatically.")
                            // Run on Main because destroy removes a lifecycle observer, and that
                            // is done on the main thread.
                            scope.launch(Dispatchers.Main) { destroy() }
                        } else {
                            scheduleReconnect()
                        }
                    }

                    override fun onClosed(eventSource: EventSource) {
                        appLog.i("UserStatusManager", "SSE connection closed by server.")
                        heartbeatJob?.cancel()
                        synchronized(lock) {
                            this@UserStatusManager.eventSource = null
                        }
                        scheduleReconnect()
                    }

                })
        }
    }

    /**
     * Wakes every 20 s and fires once more than 60 s have passed since the last heartbeat or open.
     * A silent stream is therefore caught between 60 and 80 s after its last heartbeat.
     */
    private fun startHeartbeatWatchdog() {
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch {
            while (isActive) {
                delay(20_000)
                if (System.currentTimeMillis() - lastHeartbeatTime.get() > 60_000) {
                    // 60s 没来心跳直接判定断线
                    appLog.e("UserStatusManager", "Heartbeat timeout -> reconnect")
                    // disconnect cancels this very job, but it keeps running until its next
                    // suspension point, so the launch below still happens before the break.
                    disconnect()
                    // Launched straight on scope, so this retry is not a child of the cancelled
                    // heartbeat job. It is also not tracked as reconnectJob, so a later disconnect
                    // does not cancel it. connect then still checks the initialized and foreground
                    // flags.
                    scope.launch {
                        delay(2000)
                        connect()
                    }
                    break
                }
            }
        }
    }

    /**
     * Cancels in this order: the pending reconnect, the watchdog, then the stream. This stops the
     * stream's failure or close callback from finding a live timer to restart.
     */
    @Synchronized
    private fun disconnect() {
        reconnectJob?.cancel()
        heartbeatJob?.cancel()
        eventSource?.cancel()
        synchronized(lock) {
            eventSource = null
        }
    }

    private fun scheduleReconnect() {
        if (!isInitialized || !isForeground) {
            appLog.i(
                "UserStatusManager",
                "Skip reconnect: initialized=$isInitialized, foreground=$isForeground"
            )
            return
        }
        reconnectJob?.cancel()
        // The delay is read before waiting and doubled after it. The first retry after a reset
        // therefore waits 2000 ms, and the next one 4000 ms.
        reconnectJob = scope.launch {
            val currentDelay = reconnectDelay.get()
            appLog.i("UserStatusManager", "Reconnecting in ${currentDelay}ms...")
            delay(currentDelay)
            reconnectDelay.set(
                (reconnectDelay.get() * 2).coerceAtMost(
                    maxReconnectDelay
                )
            )
            // Checked again after the wait, because the app may have gone to the background or
            // been destroyed during the delay.
            if (isInitialized && isForeground) {
                connect()
            }
        }
    }

    /**
     * Merges into the existing map rather than replacing it. With old {"1":1,"2":1} and data for
     * user 2 with status 0, the result is {"1":1,"2":0}. Blank data returns with no change, and
     * parse errors reach the catch in onEvent.
     */
    private suspend fun handleStatusUpdate(data: String) {
        if (data.isBlank()) {
            appLog.e("UserStatusManager", "Empty full sync data")
            return
        }

        // Only parsed elements that are UserStatus are kept, and each is turned into an event with
        // the user id as a string.
        val list = JsonUtils.parseList(UserStatus::class.java, data).filterIsInstance<UserStatus>().map {
            UserStatusEvent(it.userId.toString(), it.onlineStatus)
        }
        // A non-blank payload that yields no entries zeroes every known user, whether it came as a
        // delta or as a full sync.
        if (list.isEmpty()) {
            appLog.e("UserStatusManager", "Full sync data parse result is empty")
            markAllOffline()
            return
        }

        statusMap.update { old ->
            val newMap = old.toMutableMap()
            list.forEach {
                newMap[it.userId] = it.state
            }
            newMap
        }

        appLog.i("UserStatusManager", "Full sync completed, count: ${statusMap.value.size}")

        try {
            // Each changed user is emitted as its own event, after the map already holds the new
            // values.
            eventFlow.emitAll(list.asFlow())
        } catch (e: Exception) {
            appLog.e("UserStatusManager", "Status update event emit failed: ${e.message}")
        }
    }

    /**
     * Sets every existing key to 0 and adds no keys, so an empty map stays empty.
     */
    private fun markAllOffline() {
        statusMap.update { old ->
            val newMap = old.toMutableMap()
            for (entry in newMap.entries) {
                newMap[entry.key] = 0
            }
            newMap
        }
    }

    /**
     * Returns early when not initialized, so repeated calls do nothing. Clearing isInitialized
     * before disconnect means any reconnect that wakes later finds the flag false and skips.
     */
    @Synchronized
    fun destroy() {
        if (!isInitialized) return
        appLog.i("UserStatusManager", "Destroying UserStatusManager...")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        isInitialized = false
        baseUrl = ""
        disconnect()
        statusMap.value = emptyMap()
    }

}
