/*
 * In a coroutine on scope, passes the user info and reason to each listener's onUserInvited.
 */
package com.next.feature.live.call.internal

import com.next.data.model.user.UserInfo
import kotlinx.coroutines.launch

internal fun MediaCallInvitationManager.notifyBusyRejectCall(userInfo: UserInfo, message: String, reason: String) {
    scope.launch {
        listeners.forEach { it.onUserInvited(userInfo, reason) }
    }
}
