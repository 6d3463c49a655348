/*
 * Reports a generic failure: the callback receives MediaPlayer.MEDIA_ERROR_UNKNOWN with extra 0.
 */
package com.next.base.ui.compose

import android.media.MediaPlayer

internal suspend fun notifyPlayerState(callback: (Int, Int) -> Unit) {
    callback(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
}
