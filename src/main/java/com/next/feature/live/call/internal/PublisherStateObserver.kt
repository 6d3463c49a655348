/*
 * Pipes a session's publisher state flow into the shared PublisherStateCollector.
 */
package com.next.feature.live.call.internal

/**
 * 主播状态观察器，将主播状态同步到 MediaCallInvitationManager
 */
internal class PublisherStateObserver(
    private val session: CallSession,
){

    /**
     * 启动观察
     */
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        session.publisherState.collect(PublisherStateCollector)
    }
}
