/*
 * Wraps cancelling the session's publish job as a zero-argument function object.
 */
package com.next.feature.live.call.internal

/** 挂断处理中取消 publishJob */
private class CancelPublishAction(
    private val session: CallSession,
) : () -> Unit {
    override fun invoke() {
        session.publishJob?.cancel(null)
    }
}
