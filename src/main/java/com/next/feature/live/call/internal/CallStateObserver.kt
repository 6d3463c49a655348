/*
 * Pipes a session's call state flow into the shared CallStateCollector.
 */
package com.next.feature.live.call.internal

/**
 * 通话状态观察器，将通话状态同步到 MediaCallInvitationManager
 */
internal class CallStateObserver(
    private val session: CallSession,
){

    /**
     * 启动观察
     */
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        session.callState.collect(CallStateCollector)
    }
}
