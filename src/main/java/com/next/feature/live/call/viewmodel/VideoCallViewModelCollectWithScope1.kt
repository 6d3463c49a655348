/*
 * Collects the Long flow through a BalanceCollector, so each value runs a balance check on the
 * model.
 */
package com.next.feature.live.call.viewmodel

import kotlinx.coroutines.flow.Flow

internal suspend fun VideoCallViewModel.collectWithScope1(
    flow: Flow<Long>,
    model: VideoCallViewModel
) {
    val collector = BalanceCollector(model)
    flow.collect(collector)
}
