package com.next.feature.live.call.internal

import com.next.base.rtm.RtmEventBridge
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 收集播放状态流：记录最新播放状态；用 started 跳过首条 NO_PLAY，
 * 后续的 NO_PLAY 在当前 CoroutineScope 里处理。
 */
internal suspend fun CoroutineScope.collectPlayerState(
    bridge: RtmEventBridge,
    session: CallSession,
    started: Ref.BooleanRef,
) {
    // Suspends until the flow ends; restarts are launched in this same scope.
    bridge.playerState.collect(
        PlayerStateCollector(session, started, this),
    )
}
