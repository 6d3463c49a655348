/*
 * Routes each hang-up event to the session registered under its call's channel id.
 */
package com.next.feature.live.call.internal

import app.asset2.HangUpEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CollectWithScope7Collector() : FlowCollector<HangUpEvent> {
    override suspend fun emit(value: HangUpEvent) {
        // When no session matches that channel id, the safe call skips it and the event is
        // dropped.
        MediaCallInvitationManager.sessions
            .get(value.callInfo.channelId)?.onReceiveHangUp(value)
    }
}
