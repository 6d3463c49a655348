package com.next.feature.live.call.internal

/**
 * 通知所有监听器：通话用户恢复
 * 
 * @param userId 用户ID（不传给监听器）
 * @param isFirstFrame 传递给监听器的标志
 */
internal fun notifyCallUserRecover(userId: String, isFirstFrame: Boolean) {
    // Each listener gets the same isFirstFrame value, in iteration order.
    MediaCallInvitationManager.listeners.forEach { it.onCallUserRecover(isFirstFrame) }
}
