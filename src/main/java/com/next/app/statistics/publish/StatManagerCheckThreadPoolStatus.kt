/*
 * Reloads up to queryLimit of the latest cached rows and passes each one to the thread pool. The
 * pool saves it through StatManager with a semaphore it supplies, without clearing.
 */
package com.next.app.statistics.publish

import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.db.LocalCacheDao
import com.next.app.statistics.utils.DebugTrace
import com.next.app.statistics.utils.StatThreadPoolManager

/**
 * 检查线程池状态
 */
internal object StatManagerCheckThreadPoolStatus : (LocalCacheDao) -> Unit {
    /**
     * A null or empty query result only records the trace and submits nothing.
     */
    override fun invoke(localCacheDao: LocalCacheDao) {
        val queryResult = localCacheDao.queryLatest(ConfigHolder.statConfig.queryLimit)
        DebugTrace.addTrace("checkThreadPoolStatus -> queryLimit count: ${queryResult?.size}  ${ConfigHolder.statConfig.queryLimit}")

        if (queryResult.isNullOrEmpty()) {
            return
        }
        for (item in queryResult) {
            StatThreadPoolManager.submitTask {
                StatManager.saveWithSemaphore(item, semaphore = it, isClear = false)
            }
        }
    }
}
