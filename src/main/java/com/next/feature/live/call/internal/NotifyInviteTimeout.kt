/*
 * Calls onCallStarted on each registered call listener when invoked.
 */
package com.next.feature.live.call.internal

internal class NotifyInviteTimeout(val invite: MediaCallData) {
    operator fun invoke() {
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onCallStarted()
        }
    }
}
