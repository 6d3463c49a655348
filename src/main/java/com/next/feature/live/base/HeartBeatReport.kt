/*
 * Reports this app's presence and network state to the server for as long as the lifecycle bound
 * in init is alive. init starts the network monitor, picks legacy or heartbeat mode from
 * BusinessUtils.isFirstOrFourthType(), and launches collectors for face detection, top-activity
 * stop state, network quality and consumed heartbeats. Any trigger goes through scheduleReport,
 * which cancels the pending delayed report and reports at once. Each report that succeeds, or
 * fails without cancellation, queues the next one through delayReport. That delay uses the
 * interval the server last returned, so a single shared delayReportJob drives the loop.
 */
package com.next.feature.live.base

import app.contract.EventReporter
import app.contract.FloatWindowController
import app.locator.ServiceLocator
import app.paging.Failure
import app.paging.Success
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseActivity
import com.next.data.event.publish.PublishedSignals
import com.next.data.network.serverHostConfig
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.account.AccountCenterHolder
import appcontext.AppContextHolder
import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object HeartBeatReport {

    private const val ONE_MINUTE_MILLIS: Long = 60_000
    /**
     * heartbeatStreak rises by one per finished startHeartbeat report and falls by one per
     * heartbeatConsumed signal; once it is above 20, the next report emits heartbeatOverflow and
     * resets it to 0.
     */
    private const val HEARTBEAT_WARN_THRESHOLD = 20
    /**
     * Floor for the delay between reports: a server interval of 0 s gives 0 ms, which is raised to
     * 1000 ms.
     */
    private const val REPORT_INTERVAL_MIN_MS = 1_000L

    private var signalLevelJob: Job? = null
    private var trackingReportJob: Job? = null
    private var inFront = true
    /**
     * Stays null until setInCalling runs, which happens only in legacy mode; sendHeartbeat sends
     * null as "0".
     */
    var inCalling: Boolean? = null
    private var currentPage: String? = null
    private var accountWatchJob: Job? = null
    private var topActivityJob: Job? = null
    private var lifecycle: Lifecycle? = null
    private var delayReportJob: Job? = null
    private var heartbeatConsumedJob: Job? = null
    /**
     * Replaced by each non-null value from a Success report; the default of 30 gives a 30000 ms
     * delay.
     */
    private var reportIntervalSeconds: Long = 30
    /**
     * Zero means nothing has been reported yet; startLegacyReport then falls back to the report
     * interval as the elapsed time.
     */
    private var lastReportTimeMillis = 0L
    private var faceDetectEnabled = false

    private val requestSeq = AtomicLong(0)
    private val heartbeatStreak = AtomicInteger(0)

    private val ispAnchorService: FloatWindowController? by lazy {
        ServiceLocator.getInstance(FloatWindowController::class.java)
    }

    private val reportRepo by lazy {
        RepoHiltAccessor.getInstance().reportRepo()
    }

    /**
     * Access throws if no EventReporter is registered, so the first sendHeartbeat fails when the
     * service is missing.
     */
    private val reportService: EventReporter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceLocator.getInstance(EventReporter::class.java)
            ?: error("Need impl ${EventReporter::class.java.simpleName} interface")
    }

    fun init(lifecycle: Lifecycle) {
        val baseUrl = serverHostConfig.authEndpoint.endpoint.toString()
        PassiveNetworkMonitor.start(AppContextHolder.context.applicationContext, baseUrl)

        // Only the first init stores the lifecycle and starts the report loop; later calls only
        // relaunch the collectors on the scope of the lifecycle they pass.
        if (this.lifecycle == null) {
            this.lifecycle = lifecycle
            if (BusinessUtils.isFirstOrFourthType()) {
                startLegacyReport(resolveFaceInWork())
            } else {
                startHeartbeat(resolveFaceInWork())
                trackingReportJob?.cancel()
                // Heartbeat mode also sends an analytics heartbeat every minute with duration
                // 60000, separate from the server report loop.
                trackingReportJob = lifecycle.coroutineScope.launch {
                    while (isActive) {
                        delay(ONE_MINUTE_MILLIS)
                        sendHeartbeat(ONE_MINUTE_MILLIS)
                    }
                }
            }
        }

        // Cancelling first keeps repeated init calls from stacking duplicate collectors.
        accountWatchJob?.cancel()
        topActivityJob?.cancel()
        signalLevelJob?.cancel()
        heartbeatConsumedJob?.cancel()
        val accountFlow = AccountCenterHolder.accountCenter.faceDetect
        accountWatchJob = lifecycle.coroutineScope.launch {
            // Reports once with the state before the change and once after it, so the server sees
            // both states; both calls skip the pending delay.
            accountFlow.collectLatest { enabled ->
                scheduleReport(resolveFaceInWork())
                faceDetectEnabled = enabled
                scheduleReport(resolveFaceInWork())
            }
        }
        topActivityJob = lifecycle.coroutineScope.launch {
            TopActivity.isStopped.collectLatest { isStopped ->
                scheduleReport(resolveFaceInWork())
                inFront = !isStopped
                scheduleReport(resolveFaceInWork())
                // Poll the network more often while the app is in the foreground
                if (inFront) {
                    // The network polling interval follows the foreground state: 15 s when
                    // visible, 60 s when stopped.
                    PassiveNetworkMonitor.checkIntervalMs = 15 * 1000L
                } else {
                    PassiveNetworkMonitor.checkIntervalMs = 60 * 1000L
                }
            }
        }

        // Starting at 1 means a first status at level 4 or above triggers a report; later, only a
        // rise from below 4 does, e.g. 2→4 reports but 4→5 does not.
        var lastLevel = 1
        signalLevelJob = lifecycle.coroutineScope.launch {
            PassiveNetworkMonitor.status.collectLatest { status: NetworkStatus ->
                if (status.qualityLevel >= 4 && lastLevel < 4) {
                    scheduleReport(resolveFaceInWork())
                }
                lastLevel = status.qualityLevel
            }
        }

        heartbeatConsumedJob = lifecycle.coroutineScope.launch {
            PublishedSignals.heartbeatConsumed.collectLatest {
                heartbeatStreak.decrementAndGet()
            }
        }
    }

    fun setCurrentPage(page: String?) {
        currentPage = page
        scheduleReport(resolveFaceInWork())
    }

    fun setInCalling(inCalling: Boolean) {
        // Calls are ignored outside legacy mode, so inCalling stays null there.
        if (!BusinessUtils.isFirstOrFourthType()) return
        this.inCalling = inCalling
        scheduleReport(resolveFaceInWork())
    }

    /**
     * Returns null when face detection is off and true on either video-call page. Otherwise it
     * returns whether the float window is showing, which is null if no FloatWindowController is
     * registered.
     */
    private fun resolveFaceInWork(): Boolean? {
        val pageName = (TopActivity.currentActivity as? BaseActivity)?.getPageName()
        val isCalling = pageName == "page_video_call" || pageName == "page_new_user_video_call"
        return if (faceDetectEnabled) {
            if (isCalling) true else ispAnchorService?.isShowing
        } else null
    }

    /**
     * Replaces any pending delayed action; if no lifecycle is bound yet, nothing is scheduled and
     * the loop does not start.
     */
    private fun delayReport(action: () -> Unit) {
        try {
            delayReportJob?.cancel()
            delayReportJob = lifecycle?.coroutineScope?.launch {
                val intervalMs = reportIntervalSeconds * 1000
                val safeMs = if (intervalMs >= REPORT_INTERVAL_MIN_MS) intervalMs else REPORT_INTERVAL_MIN_MS
                delay(safeMs)
                action()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Cancels the queued report and reports now; the report's own result then queues the next one,
     * so the loop timing restarts from this trigger.
     */
    private fun scheduleReport(face: Boolean?) {
        try {
            delayReportJob?.cancel()
            if (BusinessUtils.isFirstOrFourthType()) {
                startLegacyReport(face)
            } else {
                startHeartbeat(face)
            }
        } catch (_: Exception) {
        }
    }

    private fun sendHeartbeat(duration: Long) {
        val face = resolveFaceInWork()
        val status = PassiveNetworkMonitor.status.value
        reportService.reportEventWithStringMap(
            "heartbeat",
            buildMap {
                put("in_front", if (inFront) "1" else "0")
                put("duration", duration.toString())
                // The face_in_work key is left out entirely when resolveFaceInWork gives null.
                if (face != null) put("face_in_work", if (face) "1" else "0")
                put("net_quality", status.qualityLevel.toString())
                put("net_latency", status.avgLatencyMs.toString())
                put("net_packet_loss", status.packetLossRate.toString())
                put("is_calling", if (inCalling == true) "1" else "0")
            },
            false
        )
    }

    private fun startHeartbeat(face: Boolean?) {
        // Page and foreground flag are captured before the launch, so the request carries the
        // state from when the report was triggered.
        val page = currentPage
        val front = inFront
        lastReportTimeMillis = System.currentTimeMillis()
        lifecycle?.coroutineScope?.launch {
            val status = PassiveNetworkMonitor.status.value
            val result = reportRepo.report(
                inFront = front,
                currentPage = page,
                netQuality = status.qualityLevel,
                latency = status.avgLatencyMs,
                packetLoss = status.packetLossRate,
                faceInWork = face,
                isCalling = null,
                requestSeq = requestSeq.getAndIncrement()
            )
            if (result is Success) {
                // A null interval from the server keeps the previous value.
                reportIntervalSeconds = result.value ?: reportIntervalSeconds
                delayReport { startHeartbeat(resolveFaceInWork()) }
            }
            // A cancelled request does not queue another report, so the loop waits for the next
            // trigger.
            if (result is Failure && result.error !is CancellationException) {
                delayReport { startHeartbeat(resolveFaceInWork()) }
            }
            PublishedSignals.heartbeatReported.emit(Unit)
            // Streak 21 emits overflow and goes back to 0; streak 20 or less just increments.
            if (heartbeatStreak.get() > HEARTBEAT_WARN_THRESHOLD) {
                PublishedSignals.heartbeatOverflow.emit(Unit)
                heartbeatStreak.set(0)
            } else {
                heartbeatStreak.incrementAndGet()
            }
        }
    }

    private fun startLegacyReport(face: Boolean?) {
        val now = System.currentTimeMillis()
        // The elapsed time since the last report becomes the heartbeat duration. On the first call
        // it is the interval, e.g. 30 × 1000 = 30000 ms.
        val elapsed = if (lastReportTimeMillis > 0L) now - lastReportTimeMillis else reportIntervalSeconds * 1000
        sendHeartbeat(elapsed)
        lastReportTimeMillis = now
        lifecycle?.coroutineScope?.launch {
            val status = PassiveNetworkMonitor.status.value
            // A quality level of 0 or below counts as no measurement, and all three network fields
            // are sent as null.
            val hasStatus = status.qualityLevel > 0
            // Unlike startHeartbeat, inFront, currentPage and inCalling are read when the
            // coroutine runs, not when the report was triggered.
            val result = reportRepo.report(
                inFront = inFront,
                currentPage = currentPage,
                netQuality = if (hasStatus) status.qualityLevel else null,
                latency = if (hasStatus) status.latencyMs else null,
                packetLoss = if (hasStatus) status.packetLossRate else null,
                faceInWork = face,
                isCalling = inCalling,
                requestSeq = requestSeq.getAndIncrement()
            )
            if (result is Success) {
                reportIntervalSeconds = result.value ?: reportIntervalSeconds
                delayReport { startLegacyReport(resolveFaceInWork()) }
            }
            if (result is Failure && result.error !is CancellationException) {
                delayReport { startLegacyReport(resolveFaceInWork()) }
            }
        }
    }
}
