/*
 * Records every publisher state and pairs a requesting state with the next different one, so the
 * listener gets onMicStateChanged and then a single onPeerMuted.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmEngineState
import com.next.base.mediator.isp.RtmPublisherState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 推流状态收集器：记录推流状态；接通且引擎启动后，PUBLISH_REQUESTING 时通知 onMicStateChanged，
 * 离开该状态时根据 isPendingStart 通知 onPeerMuted。
 * started 为真时跳过首条 PUBLISH_REQUESTING。
 */
internal class PublisherStateCollector(
    private val session: CallSession,
    private val started: Ref.BooleanRef,
) : FlowCollector<RtmPublisherState> {
    override suspend fun emit(value: RtmPublisherState) {
        session.mutablePublisherState.value = value
        // started stays true until a PUBLISH_REQUESTING arrives, and other values before it are
        // processed normally.
        if (started.element && value == RtmPublisherState.PUBLISH_REQUESTING) {
            started.element = false
        } else if (session.callState.value == CallState.CALLING_ACCEPTED &&
            session.engineState.value == RtmEngineState.START
        ) {
            val channel = session.channelName
            val listener = session.eventListener
            if (value == RtmPublisherState.PUBLISH_REQUESTING) {
                // Remembers the request so that the next non-requesting state can report it.
                session.isPendingStart = true
                listener.onMicStateChanged(channel, true)
            } else {
                // For example, REQUESTING then PUBLISHING gives onMicStateChanged(true) and then
                // onPeerMuted(true), and any further state gives nothing.
                if (session.isPendingStart) {
                    session.isPendingStart = false
                    listener.onPeerMuted(channel, true)
                }
            }
        }
    }
}
