/*
 * Pipes a session's player state flow into the shared PlayerStateCollector.
 */
package com.next.feature.live.call.internal

/**
 * 播放器状态观察器，将播放器状态同步到 MediaCallInvitationManager
 */
internal class PlayerStateObserver(
    private val session: CallSession,
){

    /**
     * 启动观察
     */
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        session.playerState.collect(PlayerStateCollector)
    }
}
