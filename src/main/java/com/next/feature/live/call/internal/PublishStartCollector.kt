/*
 * Turns a true publish-start flag into a startPublishing call for the invitation's stream on the
 * session's RTM client.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * 推流开始事件收集器：值为 true 且通话状态介于 CALLING_TRY 与 CALLING_TIMEOUT 之间时开始推流。
 */
internal class PublishStartCollector(
    private val session: CallSession,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Both bounds are exclusive under CallState ordering, and false flags are ignored.
            if (session.callState.value > CallState.CALLING_TRY &&
                session.callState.value < CallState.CALLING_TIMEOUT
            ) {
                // The call is skipped silently when rtmClient or expansion() is null.
                session.rtmClient?.expansion()?.startPublishing(
                    session.invitation.callInfo.streamId,
                )
            }
        }
    }
}
