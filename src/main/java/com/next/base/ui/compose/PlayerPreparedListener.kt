/*
 * Handles a MediaPlayer's prepared callback by reading the video size and deciding whether
 * playback may go on. If the size cannot be read or is not positive, onReady gets false and a null
 * player on the main dispatcher, and the player is released in the background through
 * releasePlayerAsync. Otherwise the player, size, surface, autoPlay flag, callback, scope and
 * state are passed to startPlayback on the main dispatcher.
 */
package com.next.base.ui.compose

import android.media.MediaPlayer
import android.view.TextureView

import androidx.compose.runtime.b6x_2

import com.next.base.corelib.log.getAppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MediaPlayer 准备就绪的监听器
 */
internal class PlayerPreparedListener(
    private val scope: CoroutineScope,
    private val onReady: ((Boolean, MediaPlayer?) -> Unit)?,
    private val surface: TextureView,
    private val autoPlay: Boolean,
    private val state: b6x_2,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        getAppLog().i("VideoPlayerCompose", "MediaPlayer Prepared")

        var videoWidth = 0
        var videoHeight = 0
        // Reading the size can throw IllegalStateException if the player is in an invalid state;
        // that case ends here and playback never starts.
        try {
            videoWidth = player.videoWidth
            videoHeight = player.videoHeight
            getAppLog().i("VideoPlayerCompose", "Video dimensions: $videoWidth x $videoHeight")

        } catch (e: IllegalStateException) {
            getAppLog().e("VideoPlayerCompose", "Error getting video dimensions even in onPrepared", e)
            scope.launch(Dispatchers.Main) { onReady?.invoke(false, null) }
            releasePlayerAsync(scope, player)
            return
        }

        // Both sides must be at least 1, so for example 1920 x 0 is treated as a failure just like
        // 0 x 0.
        if (videoWidth <= 0 || videoHeight <= 0) {
            getAppLog().w("VideoPlayerCompose", "Invalid video dimensions (0x0) after prepared.")
            scope.launch(Dispatchers.Main) { onReady?.invoke(false, null) }
            releasePlayerAsync(scope, player)
            return
        }

        // onPrepared itself does no UI work; startPlayback always runs on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            startPlayback(
                player,
                videoWidth,
                videoHeight,
                surface,
                autoPlay,
                onReady,
                scope,
                state
            )
        }
    }
}
