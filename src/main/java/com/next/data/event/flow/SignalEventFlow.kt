/*
 * Filters a module notification. If the filter yields a value and the id is not marked in the
 * cache, it marks the id, transforms the value and emits the result, which may be null.
 */
package com.next.data.event.flow

import app.marker.Marker

abstract class SignalEventFlow<in MODULE_NOTIFY : Marker, IN_NOTIFY, out OUT_NOTIFY>(
    replay: Int,
    private val filter: (@UnsafeVariance MODULE_NOTIFY) -> IN_NOTIFY?,
    private val transform: (@UnsafeVariance IN_NOTIFY) -> OUT_NOTIFY?
) : EventFlow<OUT_NOTIFY?>(replay) {

    /**
     * The cache is created on first use; its ids are only marked after the filter passes.
     */
    private val cache by lazy(CacheFactory)

    // Emits the transformed value at most once per id
    fun emitOnce(
        data: @UnsafeVariance MODULE_NOTIFY,
        id: Long
    ) {
        filter(data)?.also {
            // An id evicted from the 50-entry LRU is no longer marked, so it can emit again.
            if (cache[id] != true) {
                cache.put(id, true)
                emit(transform(it))
            }
        }
    }
}
