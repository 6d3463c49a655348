/*
 * Routes each hang-up event to the session stored under the event's channel id and ignores events
 * that have no matching session.
 */
package com.next.feature.live.call.internal

import app.asset2.HangUpEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class SetupEventBusCollector(private val flow: Flow<HangUpEvent>) {
    suspend operator fun invoke() {
        // collectLatest cancels a handler that is still running when a newer event arrives.
        flow.collectLatest { event ->
            val session = MediaCallInvitationManager.sessions[event.callInfo.channelId]
            session?.onReceiveHangUp(event)
        }
    }
}
