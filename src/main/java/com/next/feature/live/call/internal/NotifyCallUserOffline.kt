package com.next.feature.live.call.internal

/**
 * 通知所有监听器：通话用户离线
 * 
 * @param userId 用户ID（不传给监听器）
 * @param isVideo 传递给监听器的标志
 */
internal fun notifyCallUserOffline(userId: String, isVideo: Boolean) {
    // With no listeners registered, this call has no effect at all.
    MediaCallInvitationManager.listeners.forEach { it.onCallUserOffline(isVideo) }
}
