/*
 * Tells every registered call listener, through onUserLeft, that the given user rejected an
 * invite.
 */
package com.next.feature.live.call.internal

import com.next.data.model.user.UserInfo

internal class NotifyInviteRejected(val userInfo: UserInfo) {
    operator fun invoke() {
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onUserLeft(userInfo)
        }
    }
}
