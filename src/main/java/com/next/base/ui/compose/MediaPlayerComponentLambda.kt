/*
 * Serves as a DisposableEffect body for a video view. Each call installs a fresh
 * MediaPlayerComponentListener on the TextureView, so player setup waits until a surface exists.
 * It returns a MediaPlayerDisposable built from the same playerState and scope.
 */
package com.next.base.ui.compose

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.TextureView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MediaPlayerComponentLambda(
    private val context: Context,
    private val uri: Uri,
    private val textureView: TextureView,
    private val playerState: MutableState<MediaPlayer?>,
    private val onCompletion: () -> Unit,
    private val onDispose: () -> Unit,
    private val onError: (Int, Int) -> Unit,
    private val scope: CoroutineScope,
    private val autoStart: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        // This replaces any listener already on the view, because a TextureView holds only one
        // surface texture listener.
        textureView.surfaceTextureListener = MediaPlayerComponentListener(
            context = context,
            uri = uri,
            view = textureView,
            playerState = playerState,
            onCompletion = onCompletion,
            onDispose = onDispose,
            onError = onError,
            scope = scope,
            autoStart = autoStart
        )

        // The disposable shares playerState with the listener, so disposal sees whichever player
        // setup last stored.
        return MediaPlayerDisposable(
            playerState,
            scope
        )
    }
}
