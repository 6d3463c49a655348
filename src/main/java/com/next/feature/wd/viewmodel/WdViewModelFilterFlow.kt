/*
 * Wraps an upstream Int flow so that its collectors receive only the values the filter collector
 * lets through.
 */
package com.next.feature.wd.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<Int>.filterLowValues(): Flow<Int> = WdViewModelFilterFlow(this)

/**
 * 过滤上游中小于 5 的值。
 */
internal class WdViewModelFilterFlow(
    private val upstream: Flow<Int>
) : Flow<Int> {
    // Each collect call subscribes to upstream again with a fresh filter collector.
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(
            WdViewModelFilterCollector(downstream = collector)
        )
}
