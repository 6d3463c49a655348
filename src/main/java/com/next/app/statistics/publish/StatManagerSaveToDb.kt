/*
 * Wraps one cache entry as a function that inserts it through the dao it is given.
 */
package com.next.app.statistics.publish

import com.next.app.statistics.db.CacheEntry
import com.next.app.statistics.db.LocalCacheDao

/**
 * 缓存到db
 */
internal class StatManagerSaveToDb(private val entry: CacheEntry) : (LocalCacheDao) -> Unit {
    override fun invoke(dao: LocalCacheDao) {
        dao.insert(entry)
    }
}
