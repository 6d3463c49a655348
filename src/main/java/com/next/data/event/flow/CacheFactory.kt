package com.next.data.event.flow

import androidx.collection.LruCache as Q5

internal object CacheFactory : () -> Q5<Long, Boolean> {
    override fun invoke(): Q5<Long, Boolean> {
        // Each call returns a new instance, so every flow using it lazily gets its own.
        return Q5(50)
    }
}
