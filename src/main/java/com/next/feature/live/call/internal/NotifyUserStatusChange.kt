/*
 * Relays a user's id, online flag and member status to every listener's onMessageReceived.
 */
package com.next.feature.live.call.internal

import app.contract.RtmMember

internal class NotifyUserStatusChange(val userId: String, val online: Boolean, val status: RtmMember) {
    operator fun invoke() {
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onMessageReceived(userId, online, status)
        }
    }
}
