/*
 * Each call state this singleton receives is written into MediaCallInvitationManager.callState,
 * replacing the previous value.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * 通话状态收集器单例
 */
object CallStateCollector : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        MediaCallInvitationManager.callState.value = value
    }
}
