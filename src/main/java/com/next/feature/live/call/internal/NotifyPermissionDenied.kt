/*
 * Sets the shared call state to permissions-denied first, then passes the denied permission rules
 * to every registered listener, so listeners reading the state already see the new value.
 */
package com.next.feature.live.call.internal

import com.next.base.common.permission.PermissionCompat

internal class NotifyPermissionDenied(val permissions: List<PermissionCompat.PermissionRule>) {
    operator fun invoke() {
        MediaCallInvitationManager.callState.value = CallState.CALL_PERMISSIONS_DENIED
        MediaCallInvitationManager.listeners.forEach { l ->
            l.onPermissionsDenied(permissions)
        }
    }
}
