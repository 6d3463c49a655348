/*
 * Suspends the caller, copying each emitted connection state into the session until the flow ends.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmConnectState
import kotlinx.coroutines.flow.Flow

internal suspend fun collectConnectState(
    flow: Flow<RtmConnectState>,
    session: CallSession,
) {
    flow.collect(ConnectStateCollector(session))
}
