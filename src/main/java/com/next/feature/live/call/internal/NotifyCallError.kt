/*
 * Sets the call state to CALL_ERROR, then passes the reason to each listener's onError.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.launch

internal fun MediaCallInvitationManager.notifyCallError(reason: String) {
    scope.launch {
        callState.value = CallState.CALL_ERROR
        listeners.forEach { it.onError(reason) }
    }
}
