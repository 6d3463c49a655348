/*
 * Marks the outgoing call as trying and starts the client; any thrown exception's message goes to
 * postError.
 */
package com.next.feature.live.call.internal

/**
 * 去电开始流程。
 */
internal suspend fun CallSession.runStartOutgoing() {
    try {
        mutableCallState.value = CallState.CALLING_TRY
        createClientAndStart(true)
    } catch (exception: Exception) {
        postError(exception.message)
    }
}
