/*
 * Suspends, passing each publisher state to a collector that records it and may notify the session
 * listener.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmPublisherState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

internal suspend fun collectPublisherState(
    flow: Flow<RtmPublisherState>,
    session: CallSession,
    started: Ref.BooleanRef,
) {
    flow.collect(
        PublisherStateCollector(session, started),
    )
}
