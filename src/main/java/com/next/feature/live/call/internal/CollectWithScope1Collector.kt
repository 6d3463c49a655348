/*
 * Forwards each incoming video call event to MediaCallInvitationManager as an invite on the
 * standard video call channel type.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import com.next.base.mediator.isp.RtmChannelType
import kotlinx.coroutines.flow.FlowCollector

internal class CollectWithScope1Collector() : FlowCollector<VideoCallEvent> {
    override suspend fun emit(value: VideoCallEvent) {
        // The call times are marked for incrementing only when canAutoAccept() on the event's room
        // info returns true.
        MediaCallInvitationManager.handleIncomingInvite(
            rtmChannelType = RtmChannelType.STANDARD_VIDEO_CALL,
            incomingEvent = value,
            needIncrementCallTimes = value.roomInfo.canAutoAccept(),
        )
    }
}
