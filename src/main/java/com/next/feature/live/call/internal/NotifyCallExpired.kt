/*
 * Launches a coroutine on scope that calls onCallConnected on every listener.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.launch

internal fun MediaCallInvitationManager.notifyCallExpired(message: MediaCallData) {
    scope.launch {
        listeners.forEach { it.onCallConnected() }
    }
}
