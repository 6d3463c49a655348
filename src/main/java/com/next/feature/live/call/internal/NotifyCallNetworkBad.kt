package com.next.feature.live.call.internal

/**
 * 通知所有监听器：通话网络差
 * 
 * @param networkBad 传递给监听器的第一个标志
 * @param userId 用户ID（不传给监听器）
 * @param isVideo 传递给监听器的第二个标志
 */
internal fun notifyCallNetworkBad(networkBad: Boolean, userId: String, isVideo: Boolean) {
    // An exception thrown by one listener stops delivery to the listeners after it.
    MediaCallInvitationManager.listeners.forEach { it.onCallNetworkBad(networkBad, isVideo) }
}
