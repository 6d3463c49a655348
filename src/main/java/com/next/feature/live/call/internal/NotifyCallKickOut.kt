package com.next.feature.live.call.internal

/**
 * 通知所有监听器：通话被踢出
 * 
 * @param inviteInfo 通话信息（监听器只收到踢出原因）
 * @param kickReason 踢出原因
 */
internal fun notifyCallKickOut(
    inviteInfo: MediaCallData,
    kickReason: Int
) {
    // Only kickReason reaches listeners, and inviteInfo is never read here.
    MediaCallInvitationManager.listeners.forEach { it.onCallKickOut(kickReason) }
}
