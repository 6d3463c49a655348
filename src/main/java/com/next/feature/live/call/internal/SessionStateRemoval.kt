/*
 * Waits one second, then removes the given session from the manager under its channel name.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.delay

internal class SessionStateRemoval(private val session: CallSession) {
    suspend operator fun invoke() {
        delay(1000)
        MediaCallInvitationManager.removeSession(session, session.channelName)
    }
}
