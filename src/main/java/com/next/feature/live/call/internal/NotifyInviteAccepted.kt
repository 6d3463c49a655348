/*
 * Announces an accepted invitation to each listener; the MediaCallData argument is not forwarded.
 */
package com.next.feature.live.call.internal

internal fun notifyInviteAccepted(userId: MediaCallData) {
    MediaCallInvitationManager.listeners.forEach { it.onInviteAccepted() }
}
