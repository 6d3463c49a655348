/*
 * Turns each emitted map into whether it contains the key, then emits that Boolean downstream.
 */
package com.next.data.event.publish

import kotlinx.coroutines.flow.FlowCollector

/**
 * 红点key collector
 */
class RedDotKeyCollector(private val upstream: FlowCollector<Boolean>, private val key: String):FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Map value makes the cast throw.
        val data = ((value as Map<String, String>).containsKey(key))
        upstream.emit(data)
    }
}
