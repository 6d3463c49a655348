/*
 * Mirrors each incoming connection state into the session's mutable connect state, overwriting the
 * previous value without any filtering.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmConnectState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectStateCollector(
    private val session: CallSession,
) : FlowCollector<RtmConnectState> {
    override suspend fun emit(value: RtmConnectState) {
        session.mutableConnectState.value = value
    }
}
