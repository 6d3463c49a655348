package com.next.app.statistics.publish

import com.next.app.common.utils.NetUtils
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.db.CacheEntry
import com.next.app.statistics.db.StatisticsDataBase
import com.next.app.statistics.model.StatBuffer
import com.next.app.statistics.net.ApiClientHolder
import com.next.app.statistics.net.LogService
import com.next.app.statistics.utils.StatThreadPoolManager
import com.next.app.statistics.utils.StatUtils
import java.util.concurrent.Semaphore

/**
 * The statistics queue: events gather in [statBuffer]; a full buffer is sent at once from memory,
 * other batches are stored in the database and sent from there by [flushBuffer].
 */
object StatManager {

    @JvmField
    @Volatile
    var inBackground = false

    @JvmField
    val statBuffer = StatBuffer()

    /** Batches sent from memory whose answer is still out; stored when the app leaves the foreground. */
    @JvmField
    val memoryCaches = ArrayList<CacheEntry>()

    /** Sends a copy of the buffer now, or with [toDb] stores it for the next flush. */
    fun saveBuffer(buffer: StatBuffer, priority: Int, toDb: Boolean) {
        val entry = CacheEntry()
        entry.timeIndex = System.currentTimeMillis()
        entry.dataJson = buffer.serialize()
        entry.priority = priority
        if (entry.dataJson.isNullOrBlank()) {
            return
        }
        if (toDb) {
            StatisticsDataBase.runSync(StatManagerSaveToDb(entry))
            return
        }
        synchronized(memoryCaches) { memoryCaches.add(entry) }
        StatThreadPoolManager.submitTask { saveWithSemaphore(entry, semaphore = it, isClear = true) }
    }

    /**
     * Sends the stored batches, newest first, while the network is up. Runs on the calling
     * statistics thread, which waits for the pool's permits, as saveBuffer does.
     */
    fun flushBuffer(priority: Int) {
        if (!NetUtils.isNetworkConnected(ConfigHolder.appContext)) {
            StatUtils.logDebug("--StatManager-- flushBuffer($priority) skipped: no network")
            return
        }
        StatisticsDataBase.runSync(StatManagerCheckThreadPoolStatus)
    }

    fun saveMemoryCache() {
        AnalyticsMessages.instance.post(StatManagerSaveMemoryCache)
    }

    /** Uploads one batch; [isClear] marks a batch taken from memory rather than from the database. */
    fun saveWithSemaphore(item: CacheEntry, semaphore: Semaphore, isClear: Boolean) {
        try {
            val api = ApiClientHolder.getApi() as LogService
            api.uploadLog(ConfigHolder.statConfig.api, item.dataJson).enqueue(ReportStatisticsInternal(item, semaphore, isClear))
        } catch (e: Exception) {
            StatUtils.logDebug("--StatManager-- upload error: ${e.message}")
            semaphore.release()
        }
    }
}
