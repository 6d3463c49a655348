/*
 * Each RtmPublisherState this singleton receives is written into
 * MediaCallInvitationManager.publisherState, so only the latest value is kept there.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmPublisherState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 主播状态收集器单例
 */
object PublisherStateCollector : FlowCollector<RtmPublisherState> {
    override suspend fun emit(value: RtmPublisherState) {
        MediaCallInvitationManager.publisherState.value = value
    }
}
