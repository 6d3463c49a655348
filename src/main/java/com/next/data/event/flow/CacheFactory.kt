/*
 * Supplies a new LRU cache that holds at most 50 Long-keyed Boolean entries.
 */
package com.next.data.event.flow

import androidx.collection.LruCache

internal object CacheFactory : () -> LruCache<Long, Boolean> {
    override fun invoke(): LruCache<Long, Boolean> {
        return LruCache(50)
    }
}
