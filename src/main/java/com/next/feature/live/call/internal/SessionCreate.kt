/*
 * Builds call data for a channel and returns the manager's session for that channel id. It creates
 * and stores the session on first use and reuses it afterwards. Either way, the channel becomes
 * the active one.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmChannelType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import kotlinx.coroutines.CoroutineScope

internal class SessionCreate(
    val type: RtmChannelType,
    val card: MatchedCard,
    val rsp: RequestVideoCallRsp,
    val faceBeauty: Boolean,
    val scope: CoroutineScope,
) : () -> CallSession {
    override operator fun invoke(): CallSession {
        val hi = MediaCallData(type, card, rsp, faceBeauty = faceBeauty)
        val sessions = MediaCallInvitationManager.sessions
        // Sessions are keyed by channel id, so a second request for the same channel gets the
        // stored session instead of a new one.
        var session = sessions[rsp.channelId]
        if (session != null) {
            // Reuse the channel's session, only refreshing its face-beauty setting.
            session.invitation.faceBeauty = hi.faceBeauty
            // Only face-beauty video calls get the processor; it is set on the manager if absent,
            // then attached to this session's listener.
            if (hi.faceBeauty && hi.isVideoCall()) {
                if (MediaCallInvitationManager.videoProcessor == null) {
                    MediaCallInvitationManager.videoProcessor = RtmCustomVideoProcessHandler
                }
                session.sessionListener.rtmCustomVideoProcessHandler = MediaCallInvitationManager.videoProcessor
            }
        } else {
            session = MediaCallInvitationManager.createSession(hi)
            sessions[rsp.channelId] = session
        }
        MediaCallInvitationManager.activeChannelId.value = rsp.channelId
        return session
    }
}
