/*
 * Forwards each video call event unchanged to MediaCallInvitationManager as a standard video call
 * invite.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import com.next.base.mediator.isp.RtmChannelType
import kotlinx.coroutines.flow.FlowCollector

internal class CollectWithScope6Collector() : FlowCollector<VideoCallEvent> {
    override suspend fun emit(value: VideoCallEvent) {
        // Unlike the collectors that check canAutoAccept(), this one requests a call times
        // increment for every event.
        MediaCallInvitationManager.handleIncomingInvite(
            rtmChannelType = RtmChannelType.STANDARD_VIDEO_CALL,
            incomingEvent = value,
            needIncrementCallTimes = true,
        )
    }
}
