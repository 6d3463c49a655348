/*
 * Forwards each event to MediaCallInvitationManager as a standard voice call invite, rebuilt
 * rather than passed on as received.
 */
package com.next.feature.live.call.internal

import app.asset2.VideoCallEvent
import com.next.base.mediator.isp.RtmChannelType
import kotlinx.coroutines.flow.FlowCollector

internal class CollectWithScope5Collector() : FlowCollector<VideoCallEvent> {
    override suspend fun emit(value: VideoCallEvent) {
        // The call times are always marked for incrementing, whatever canAutoAccept() would
        // report.
        MediaCallInvitationManager.handleIncomingInvite(
            rtmChannelType = RtmChannelType.STANDARD_VOICE_CALL,
            incomingEvent = VideoCallEvent(
                value.initiator,
                value.roomInfo,
                8
            ),
            needIncrementCallTimes = true,
        )
    }
}
