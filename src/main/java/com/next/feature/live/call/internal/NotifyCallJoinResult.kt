/*
 * Passes the error message and join flag to each listener's onCallTypeChanged, inside a coroutine
 * on scope.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.launch

internal fun MediaCallInvitationManager.notifyCallJoinResult(errorMessage: String, join: Boolean) {
    scope.launch {
        listeners.forEach {
            it.onCallTypeChanged(errorMessage, join)
        }
    }
}
