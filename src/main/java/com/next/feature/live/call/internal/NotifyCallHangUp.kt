/*
 * Launches a coroutine on scope that hands the user info to each listener's onUserEntered.
 */
package com.next.feature.live.call.internal

import com.next.data.model.user.UserInfo
import kotlinx.coroutines.launch

internal fun MediaCallInvitationManager.notifyCallHangUp(userInfo: UserInfo) {
    scope.launch {
        listeners.forEach { it.onUserEntered(userInfo) }
    }
}
