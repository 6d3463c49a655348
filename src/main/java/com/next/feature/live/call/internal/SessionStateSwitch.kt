/*
 * Waits one second, removes the finished session, then promotes an invited session if there is
 * one.
 */
package com.next.feature.live.call.internal

import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.delay

/** 一段Session 流程完毕，需要切换到下一个 **/
internal class SessionStateSwitch(private val session: CallSession) {
    suspend operator fun invoke() {
        delay(1000)
        MediaCallInvitationManager.removeSession(session, session.channelName)
        // If several sessions are invited, find takes the first one in the map's iteration order.
        val nextSession = MediaCallInvitationManager.sessions.values.find { it.callState.value == CallState.CALL_INVITED }
        val activeChannel = MediaCallInvitationManager.activeChannelId

        if (nextSession != null) {
            getAppLog().logInfo("MediaCallInvitationManager", "Switching to next session: ${nextSession.channelName}")
            activeChannel.value = nextSession.channelName
            // Marks the promoted session as no longer pending and delivers its invitation again,
            // and with no invited session left the active channel is cleared.
            nextSession.sessionListener.pending = false
            MediaCallInvitationManager.notifyReceiveInvite(nextSession.invitation)
        } else {
            activeChannel.value = null
        }
    }
}
