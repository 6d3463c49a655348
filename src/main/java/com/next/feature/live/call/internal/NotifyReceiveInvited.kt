/*
 * Calls onCameraSwitched on every registered call listener when invoked.
 */
package com.next.feature.live.call.internal

internal class NotifyReceiveInvited(val invite: MediaCallData) {
    operator fun invoke() {
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onCameraSwitched()
        }
    }
}
