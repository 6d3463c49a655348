/*
 * Records each engine state in the session, then points heartbeat reporting at the channel only
 * while the engine is started.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmEngineState
import com.next.feature.live.base.HeartBeatReport
import kotlinx.coroutines.flow.FlowCollector

internal class EngineStateCollector(
    private val session: CallSession,
) : FlowCollector<RtmEngineState> {
    override suspend fun emit(value: RtmEngineState) {
        session.mutableEngineState.value = value
        // Any non-START state clears the current page.
        HeartBeatReport.setCurrentPage(
            if (value == RtmEngineState.START) session.channelName else null,
        )
    }
}
