/*
 * Pipes a session's engine state flow into the shared EngineStateCollector.
 */
package com.next.feature.live.call.internal

/**
 * 引擎状态观察器，将引擎状态同步到 MediaCallInvitationManager
 */
internal class EngineStateObserver(
    private val session: CallSession,
){
    /**
     * 启动观察
     */
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        session.engineState.collect(EngineStateCollector)
    }
}
