package com.next.base.ui.compose

import android.media.MediaPlayer

import com.next.base.corelib.log.getAppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在后台线程异步释放 MediaPlayer 资源。
 */
internal fun releasePlayerAsync(scope: CoroutineScope, player: MediaPlayer) {
    // Runs on the IO dispatcher so the caller never waits on release. Any exception is only
    // logged, and release is still attempted if stop or reset throws.
    scope.launch(Dispatchers.IO) {
        try {
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
        } catch (e: Exception) {
            getAppLog().e("VideoPlayerCompose", "Error stopping MediaPlayer: ${e.message}", e)
        }
        try {
            getAppLog().i("VideoPlayerCompose", "Releasing MediaPlayer in background...")
            player.release()
            getAppLog().i("VideoPlayerCompose", "MediaPlayer released.")
        } catch (e: Exception) {
            getAppLog().e("VideoPlayerCompose", "Error releasing MediaPlayer: ${e.message}", e)
        }
    }
}
