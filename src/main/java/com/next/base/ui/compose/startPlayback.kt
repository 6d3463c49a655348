/*
 * Starts a MediaPlayer only if it is still the instance held in playerState. First it scales the
 * TextureView so the video keeps its aspect ratio. If start fails, it reports code -2 and releases
 * the player asynchronously.
 */
package com.next.base.ui.compose

import android.graphics.Matrix
import android.media.MediaPlayer
import android.view.TextureView

import androidx.compose.runtime.MutableState

import com.next.base.corelib.log.getAppLog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal fun startPlayback(
    player: MediaPlayer,
    videoWidth: Ref.IntRef,
    videoHeight: Ref.IntRef,
    view: TextureView,
    looping: Boolean,
    onError: (Int, Int) -> Unit,
    scope: CoroutineScope,
    playerState: MutableState<MediaPlayer?>,
) {
    val currentPlayer = playerState.value
    // If the state was replaced or cleared, nothing is touched: neither the view transform nor the
    // player.
    if (currentPlayer != player || currentPlayer == null) {
        getAppLog().warn("VideoPlayerCompose", "MediaPlayer instance changed or null before starting playback.")
        return
    }

    // Both ratios are computed before the size check; a zero view dimension is only caught by the
    // check below.
    val videoRatio = videoWidth.element.toFloat() / videoHeight.element.toFloat()
    val viewRatio = view.width.toFloat() / view.height.toFloat()
    if (view.width > 0 && view.height > 0) {
        val scaleFactor = videoRatio / viewRatio
        val matrix = Matrix()
        // Example: a 1920x1080 video in a 1080x1080 view gives a factor of about 1.78, so x is
        // stretched around the centre and the sides overflow the view.
        if (scaleFactor >= 1f) {
            matrix.setScale(scaleFactor, 1f, view.width / 2f, view.height / 2f)
        } else {
            // Example: a 1080x1920 video in a square view gives 0.5625, so y is stretched by about
            // 1.78 instead.
            matrix.setScale(1f, 1f / scaleFactor, view.width / 2f, view.height / 2f)
        }
        view.setTransform(matrix)
    } else {
        getAppLog().warn("VideoPlayerCompose", "TextureView dimensions are zero when applying matrix.")
    }

    try {
        currentPlayer.setLooping(looping)
        currentPlayer.start()
        getAppLog().info("VideoPlayerCompose", "MediaPlayer Started on Main thread")
    } catch (exception: IllegalStateException) {
        getAppLog().error("VideoPlayerCompose", "Error starting MediaPlayer on Main thread: ${exception.message}", exception)
        // The callback receives (1, -2) through reportCode.
        reportCode(onError, -2)
        releasePlayerAsync(scope, currentPlayer)
    }
}
