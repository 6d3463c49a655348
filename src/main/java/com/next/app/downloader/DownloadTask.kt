package com.next.app.downloader

import android.os.SystemClock
import com.next.app.downloader.db.DbDownloadInfo
import com.next.app.downloader.db.DownloadDatabase
import com.next.app.downloader.publish.TaskInfo
import kotlinx.coroutines.launch

abstract class DownloadTask(
    private val scope: TaskInfoListener,
    private val database: DownloadDatabase
) {
    /** uptime of the last elapsed-time update, 0 when not counting */
    private var lastUpdateTime = 0L
    abstract fun getTaskId(): String

    abstract fun getRecord(): DbDownloadInfo

    abstract fun getTaskInfo(): TaskInfo?

    internal abstract suspend fun download(isFirst: Boolean)

    internal abstract fun cancel()

    internal abstract fun pause()

    fun save(info: DbDownloadInfo) {
        // The caller does not wait for the update, and a failure goes to runScope's handler.
        DownloadCoroutine.runScope.launch {
            database.downloadDao().insert(info)
        }
    }

    /**
     * counting the download's time period
     * @param force update even if less than 5 seconds passed since the last update
     */
    fun flushElapsed(task: DbDownloadInfo, force: Boolean = false) {
        if (lastUpdateTime == 0L) {
            lastUpdateTime = SystemClock.uptimeMillis()
            return
        }
        // uptimeMillis stops during deep sleep, so that time is not counted. Example: a last
        // update at 10000 and now at 16000 add 6000 ms.
        val now = SystemClock.uptimeMillis()
        // The gap must be strictly more than 5 s.
        val timeUpdate = now - lastUpdateTime > 5000
        if (force || timeUpdate) {
            task.downloadDuration = task.downloadDuration + now - lastUpdateTime
            lastUpdateTime = now
            save(task)
        }
    }
}
