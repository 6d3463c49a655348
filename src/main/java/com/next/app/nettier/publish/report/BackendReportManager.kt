/*
 * Gathers per-key report entries in a shared cache and uploads them as one JSON list.
 * enqueueReport forces a flush once 200 keys are cached. flushReports samples, serializes and
 * sends the batch, then schedules the next flush on a background handler. The cache is emptied
 * only by a sampled-out flush or by a successful ReportCallback.
 */
package com.next.app.nettier.publish.report

import android.os.HandlerThread
import api.ReportApi
import api.ServiceFactory
import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.NetworkManager
import com.next.app.nettier.model.BackendReportData
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object BackendReportManager {
    // 上报缓存
    val reportCache = ConcurrentHashMap<String, BackendReportData>()

    val reportUrl by lazy {
        NetworkManager.getConfig().channel + NetworkManager.getConfig().deviceId
    }

    private val reportHandler by lazy {
        val reportThread = HandlerThread(
            "com.next.app.nettier.publish.report.ReportHandler",
            1
        )
        reportThread.start()
        ReportHandler(reportThread.looper)
    }

    // 缓存一条上报数据，缓存达到200条时立即上报
    fun enqueueReport(
        key: String,
        hookerCalled: Boolean? = null,
        connected: Boolean? = null,
        secureEnabled: Boolean? = null,
        cost: Long,
        code: Int = 0
    ) {
        if (reportUrl.isBlank()) {
            return
        }
        // An existing entry is reused, so a duplicate key does not grow the cache.
        val backendData = reportCache[key] ?: BackendReportData()
        reportCache[key] = backendData
        if (reportCache.size >= 200) {
            flushReports()
        }
    }

    fun scheduleReport(delayMs: Long) {
        // Message 9999 is queued at most once, so repeated calls keep the earliest pending flush.
        if (!reportHandler.hasMessages(9999)) {
            reportHandler.sendEmptyMessageDelayed(9999, delayMs)
        }
    }

    // 按采样比例上报缓存数据，结束后总会安排下一次上报
    @Synchronized
    fun flushReports() {
        try {
            if (reportCache.isEmpty()) {
                return
            }
            // With retryCount 30, the batch is sent when the draw from 0..100 is 30 or less, which
            // is 31 of 101 cases; otherwise it is dropped.
            if (NetworkManager.getConfig().retryCount < Random.nextInt(100 + 1)) {
                reportCache.clear()
                return
            }

            val reportContent = JsonUtils.toJson(reportCache.map { it.value }.toList())
            if (reportContent.isBlank()) {
                return
            }
            if (reportUrl.isBlank()) {
                return
            }

            val reportApi = ServiceFactory.create(
                ReportApi::class.java, NetworkManager.getConfig().channel, false
            )
            reportApi.report(reportUrl, reportContent, "1")
                .enqueue(ReportCallback())
        } catch (e: Exception) {
        } finally {
            // This runs after every early return as well, so a follow-up flush is always queued.
            val timeoutMs = NetworkManager.getConfig().timeoutSeconds * 1000L
            scheduleReport(timeoutMs)
        }
    }
}
