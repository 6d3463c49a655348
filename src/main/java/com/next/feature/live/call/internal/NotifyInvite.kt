/*
 * Delivers incoming invitation data to each registered listener.
 */
package com.next.feature.live.call.internal

/**
 * 通知所有监听器：收到邀请
 * 
 * @param userId 邀请的通话信息
 */
internal fun notifyInvite(userId: MediaCallData) {
    // With no listeners, the invitation is dropped.
    MediaCallInvitationManager.listeners.forEach { it.onInviteReceived(userId) }
}
