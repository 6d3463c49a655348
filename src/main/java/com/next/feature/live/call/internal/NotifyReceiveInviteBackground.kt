/*
 * Calls onCallRecovered on every registered call listener when invoked for a background invite.
 */
package com.next.feature.live.call.internal

internal class NotifyReceiveInviteBackground(val invite: MediaCallData) {
    operator fun invoke() {
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onCallRecovered()
        }
    }
}
