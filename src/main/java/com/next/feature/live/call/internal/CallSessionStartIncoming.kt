/*
 * Moves an incoming call into the invited state, launches a download when the call info has a vid
 * and target path, and arms a ring timeout job.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.launch

/**
 * 来电开始流程。
 */
internal suspend fun CallSession.runStartIncoming(ringTimeout: Long?) {
    mutableCallState.value = CallState.CALL_INVITED

    if (invitation.callInfo.hasVid()) {
        invitation.callInfo.targetPath
            ?.let {
                scope.launch { downloadAndSendEvent(it) }
            }
    }

    // A null, zero or negative timeout arms no job.
    if ((ringTimeout ?: 0L) > 0L) {
        hangUpTimeoutJob = scope.launch { awaitIncomingTimeout(ringTimeout ?: 0L) }
    }
}
