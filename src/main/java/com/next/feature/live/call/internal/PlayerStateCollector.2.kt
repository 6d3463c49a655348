/*
 * Each RtmPlayerState this singleton receives is written into
 * MediaCallInvitationManager.playerState, so only the latest value is kept there.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmPlayerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 播放器状态收集器单例
 */
object PlayerStateCollector : FlowCollector<RtmPlayerState> {
    override suspend fun emit(value: RtmPlayerState) {
        MediaCallInvitationManager.playerState.value = value
    }
}
