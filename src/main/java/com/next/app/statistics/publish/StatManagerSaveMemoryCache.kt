/*
 * Writes StatManager's in-memory cache list to the database synchronously, then clears the list.
 * An empty list skips the database call.
 */
package com.next.app.statistics.publish

import com.next.app.statistics.db.StatisticsDataBase
import com.next.app.statistics.utils.StatUtils

/**
 * 缓存到db
 */
internal object StatManagerSaveMemoryCache : Runnable {
    override fun run() {
        val localCaches = StatManager.memoryCaches
        StatUtils.logAdd("saveMemoryCache -> memoryCaches: ${localCaches.size}")
        if (localCaches.isEmpty()) {
            return
        }
        StatisticsDataBase.runSync {
            insertAll(StatManager.memoryCaches)
        }
        localCaches.clear()
    }
}
