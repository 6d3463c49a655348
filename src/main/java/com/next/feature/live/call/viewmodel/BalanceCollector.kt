/*
 * Forwards each emitted Long to the view model's performBalanceCheck, always passing false as the
 * second argument.
 */
package com.next.feature.live.call.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(
    private val model: VideoCallViewModel
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        model.performBalanceCheck(value, false)
    }
}
