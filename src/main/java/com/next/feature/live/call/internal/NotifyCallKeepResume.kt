package com.next.feature.live.call.internal

/**
 * 通知所有监听器：通话保持恢复
 * 
 * @param userId 用户ID
 * @param isVideoOn 传递给监听器的标志
 */
internal fun notifyCallKeepResume(userId: String, isVideoOn: Boolean) {
    // Both arguments go to onVideoStateChanged, and nothing happens when no listener is
    // registered.
    MediaCallInvitationManager.listeners.forEach { it.onVideoStateChanged(userId, isVideoOn) }
}
