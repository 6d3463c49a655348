/*
 * Builds a MediaPlayer for a URI, binds it to a Surface wrapping the given texture, registers
 * prepared, completion and error listeners, then starts asynchronous preparation. Setup runs in
 * two guarded stages. An exception in either stage is logged and reported on the main thread
 * through notifyPlayerState, and the player is then passed to releasePlayerAsync. Only a
 * successful run stores the player in playerState, also on the main thread.
 */
package com.next.base.ui.compose

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.MutableState
import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setUpMediaPlayer(
    context: Context,
    uri: Uri,
    texture: SurfaceTexture,
    scope: CoroutineScope,
    onError: (Int, Int) -> Unit,
    view: TextureView,
    autoStart: Boolean,
    playerState: MutableState<MediaPlayer?>,
    onCompletion: () -> Unit
) {
    val player = MediaPlayer()
    // Holds the first exception; once it is set, the listener stage is skipped.
    var failure: Exception? = null

    try {
        player.setDataSource(context, uri)
        player.setSurface(Surface(texture))
    } catch (e: Exception) {
        failure = e
    }

    if (failure == null) {
        try {
            // Listeners are attached before prepareAsync so the prepared callback cannot fire
            // before one is registered.
            player.setOnPreparedListener(
                PlayerPreparedListener(scope, onError, view, autoStart, playerState)
            )
            player.setOnCompletionListener(
                MediaPlayerCompletionListener(scope, onCompletion)
            )
            player.setOnErrorListener(
                MediaPlayerErrorListener(scope, player, onError)
            )
            // Returns without waiting; PlayerPreparedListener receives readiness later.
            player.prepareAsync()
            getAppLog().debug("VideoPlayerCompose", "MediaPlayer prepareAsync called")
        } catch (e: Exception) {
            failure = e
        }
    }

    if (failure != null) {
        getAppLog().error(
            "VideoPlayerCompose",
            "Error setting up MediaPlayer: ${failure.message}",
            failure
        )
        // Report the failure on the main thread, then release the player
        withContext(Dispatchers.Main) { notifyPlayerState(onError) }
        releasePlayerAsync(scope, player)
        return
    }

    // Runs on Main because it writes Compose state; it runs only on the success path.
    withContext(Dispatchers.Main) { assignPlayerState(player, playerState) }
}
