/*
 * Each RtmEngineState this singleton receives is written into
 * MediaCallInvitationManager.engineState, so only the latest value is kept there.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmEngineState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 引擎状态收集器单例
 */
object EngineStateCollector : FlowCollector<RtmEngineState> {
    override suspend fun emit(value: RtmEngineState) {
        MediaCallInvitationManager.engineState.value = value
    }
}
