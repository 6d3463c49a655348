/*
 * Handles publisher-time emissions only while publishing. Once the call has ended or the time
 * reaches maxDuration, remoteMuted is set false. Otherwise it is set true and onStreamReady fires
 * with the initiator on every such emission. In any other publisher state, emissions change
 * nothing.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmPublisherState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 监听推流时间变化（发布状态为 PUBLISHING 时才有效）。
 *
 * 当通话已结束或推流时间达到最大时长时，将 remoteMuted 置为 false；否则置为 true
 * 并触发 [CallSessionEventListener.onStreamReady]。
 */
internal class PublisherTimeCollector<T>(private val session: CallSession) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val callTime = (value as Number).toLong()
        if (session.publisherState.value == RtmPublisherState.PUBLISHING) {
            val invitation = session.invitation
            if (invitation.callInfo.isEnded() || callTime >= invitation.callInfo.maxDuration()) {
                session.mutableRemoteMuted.value = false
            } else {
                session.mutableRemoteMuted.value = true
                session.eventListener.onStreamReady(invitation.initiator)
            }
        }
    }
}
