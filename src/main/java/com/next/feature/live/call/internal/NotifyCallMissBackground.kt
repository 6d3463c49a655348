/*
 * Passes the missed call data, unchanged, to each registered listener in turn.
 */
package com.next.feature.live.call.internal

/**
 * 通知所有监听器：后台未接通话
 * 
 * @param callData 通话信息
 */
internal fun notifyCallMissBackground(callData: MediaCallData) {
    MediaCallInvitationManager.listeners.forEach { it.onCallMissBackground(callData) }
}
