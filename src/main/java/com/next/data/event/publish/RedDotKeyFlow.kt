/*
 * Exposes a StateFlow as a Boolean flow that reports whether one key is present.
 */
package com.next.data.event.publish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 红点key flow
 */
class RedDotKeyFlow (private val upstream: StateFlow<Any?>, private val key: String):Flow<Boolean> {

    /**
     * Each collect starts its own upstream collection, and equal Booleans may repeat.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RedDotKeyCollector(collector, key))
    }
}
