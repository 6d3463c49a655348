/*
 * Each RtmConnectState this singleton receives is written into
 * MediaCallInvitationManager.connectState, so only the latest value is kept there.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmConnectState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 连接状态收集器单例
 */
object ConnectStateCollector : FlowCollector<RtmConnectState> {
    override suspend fun emit(value: RtmConnectState) {
        MediaCallInvitationManager.connectState.value = value
    }
}
