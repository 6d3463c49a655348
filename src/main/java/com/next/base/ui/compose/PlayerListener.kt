/*
 * Turns Media3 player callbacks into Compose state and caller callbacks. Playback-state and
 * isPlaying changes both write the shared isLoading flag. Ended and error events are passed on to
 * onEnded and onError. The first rendered frame sets firstFrameRendered after a short coroutine
 * delay. Because several callbacks write isLoading, READY clears it only when playWhenReady is
 * set, and onIsPlayingChanged clears it once playback actually starts in READY.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException

import com.next.base.corelib.log.getAppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import playback.VideoPlayer

class PlayerListener(
    private val player: VideoPlayer,
    private val onEnded: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val onError: (PlaybackException) -> Unit,
    private val scope: CoroutineScope,
    private val firstFrameRendered: MutableState<Boolean>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                getAppLog().info("VideoPlayerCompose", "ExoPlayer state: READY")
                // When READY is reached while paused, the spinner stays up; onIsPlayingChanged
                // clears it later if playback starts.
                if (player.playWhenReady) isLoading.value = false
            }
            Player.STATE_BUFFERING -> {
                getAppLog().info("VideoPlayerCompose", "ExoPlayer state: BUFFERING")
                isLoading.value = true
            }
            Player.STATE_ENDED -> {
                getAppLog().info("VideoPlayerCompose", "ExoPlayer state: ENDED")
                isLoading.value = false
                onEnded()
            }
            Player.STATE_IDLE -> {
                getAppLog().info("VideoPlayerCompose", "ExoPlayer state: IDLE")
                // IDLE also counts as loading, so the spinner shows whenever the player holds no
                // ready media.
                isLoading.value = true
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        getAppLog().info("VideoPlayerCompose", "ExoPlayer isPlaying changed: $isPlaying")
        if (isPlaying && player.playbackState == Player.STATE_READY) isLoading.value = false
    }

    override fun onPlayerError(error: PlaybackException) {
        getAppLog().error("VideoPlayerCompose", "ExoPlayer error", error)
        // Only the callback is notified here; isLoading keeps whatever value it had.
        onError(error)
    }

    override fun onRenderedFirstFrame() {
        getAppLog().info("VideoPlayerCompose", "ExoPlayer: First frame rendered.")
        // Once the flag is true, later first-frame events launch nothing; the 100 ms delay keeps
        // the flag false for a moment after the frame is reported.
        if (!firstFrameRendered.value) {
            scope.launch {
                delay(100)
                firstFrameRendered.value = true
            }
        }
    }

    // 其他可选回调方法都保持默认实现，没有加 override
}
