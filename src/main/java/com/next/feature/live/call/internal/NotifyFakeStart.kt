package com.next.feature.live.call.internal

import android.net.Uri

/**
 * 通知所有监听器：假通话开始
 * 
 * @param channelId 传递给监听器的 Uri
 */
internal fun notifyFakeStart(channelId: Uri) {
    // Delivery goes through onFullscreenChanged, with the Uri passed on unchanged.
    MediaCallInvitationManager.listeners.forEach { it.onFullscreenChanged(channelId) }
}
