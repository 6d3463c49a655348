/*
 * Suspends, passing each engine state to a collector that records it and updates heartbeat
 * reporting.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmEngineState
import kotlinx.coroutines.flow.Flow

internal suspend fun collectEngineState(
    flow: Flow<RtmEngineState>,
    session: CallSession,
) {
    flow.collect(EngineStateCollector(session))
}
