/*
 * Drives the MediaPlayer lifecycle from TextureView surface events. When a surface becomes
 * available, setup runs in scope on the IO dispatcher, off the main thread. When the surface is
 * destroyed, the current player in playerState is handed to releasePlayerAsync, the state is
 * cleared and onDispose fires. Size changes are only logged, and frame updates are ignored.
 */
package com.next.base.ui.compose

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.TextureView
import androidx.compose.runtime.MutableState
import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaPlayerComponentListener(
    private val context: Context,
    private val uri: Uri,
    private val view: TextureView,
    private val playerState: MutableState<MediaPlayer?>,
    private val onCompletion: () -> Unit,
    private val onDispose: () -> Unit,
    private val onError: (Int, Int) -> Unit,
    private val scope: CoroutineScope,
    private val autoStart: Boolean
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        getAppLog().debug("VideoPlayerCompose", "SurfaceTexture Available: ${width} x $height")
        // Setup failures reach onError from inside setUpMediaPlayer, not from this callback.
        scope.launch(Dispatchers.IO) {
            setUpMediaPlayer(
                context = context,
                uri = uri,
                texture = texture,
                scope = scope,
                onError = onError,
                view = view,
                autoStart = autoStart,
                playerState = playerState,
                onCompletion = onCompletion
            )
        }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        getAppLog().debug("VideoPlayerCompose", "SurfaceTexture Size Changed: ${width} x $height")
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        getAppLog().debug("VideoPlayerCompose", "SurfaceTexture Destroyed")
        val player = playerState.value
        if (player != null) {
            releasePlayerAsync(scope, player)
        }
        // The state is cleared even when no player was stored, so later readers never get a player
        // tied to the destroyed surface.
        playerState.value = null
        onDispose()
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        // No-op
    }
}
