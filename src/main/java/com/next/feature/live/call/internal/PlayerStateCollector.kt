/*
 * Records every player state, then reacts to NO_PLAY or to recovery only while the call is
 * accepted and the engine is started.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmEngineState
import com.next.base.mediator.isp.RtmPlayerState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 播放状态收集器：记录播放器状态；接通且引擎启动后，收到 NO_PLAY 时在 scope 中另起协程处理，
 * 离开 NO_PLAY 时通知 onPeerMuted。
 * started 为真时跳过首条 NO_PLAY。
 */
internal class PlayerStateCollector(
    private val session: CallSession,
    private val started: Ref.BooleanRef,
    private val scope: CoroutineScope,
) : FlowCollector<RtmPlayerState> {
    override suspend fun emit(value: RtmPlayerState) {
        // This write happens before the skip check, so a skipped NO_PLAY still reaches
        // mutablePlayerState.
        session.mutablePlayerState.value = value
        // started stays true until a NO_PLAY arrives, and earlier non-NO_PLAY values fall through
        // to the normal branch.
        if (started.element && value == RtmPlayerState.NO_PLAY) {
            started.element = false
        } else if (session.callState.value == CallState.CALLING_ACCEPTED &&
            session.engineState.value == RtmEngineState.START
        ) {
            if (value == RtmPlayerState.NO_PLAY) {
                // This runs in its own coroutine so that restartOnPlayerIdle does not block later
                // emissions.
                scope.launch { session.restartOnPlayerIdle() }
            } else if (session.isReleased) {
                session.isReleased = false
                session.eventListener.onPeerMuted(session.channelName, false)
            }
        }
    }
}
