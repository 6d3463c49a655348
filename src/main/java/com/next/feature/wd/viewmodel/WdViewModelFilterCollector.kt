/*
 * Wraps a downstream collector as a threshold gate, which the filtering flow uses.
 */
package com.next.feature.wd.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游转发不小于 5 的值。
 */
internal class WdViewModelFilterCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {
    /**
     * A 4 is dropped and yields Unit, while a 5 passes through.
     */
    override suspend fun emit(value: Int) = downstream
        .takeIf { value >= 5 }
        ?.emit(value)
        ?: Unit
}
