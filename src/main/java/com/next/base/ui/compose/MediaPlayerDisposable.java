/*
 * On composition disposal, it logs, passes any MediaPlayer held in playerState to
 * releasePlayerAsync with the stored scope, and then clears the state.
 */
package com.next.base.ui.compose;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.next.base.corelib.log.LoggerExtKt;

import kotlinx.coroutines.CoroutineScope;

public final class MediaPlayerDisposable implements DisposableEffectResult {
    public final MutableState playerState;
    public final CoroutineScope scope;

    public MediaPlayerDisposable(MutableState state, CoroutineScope coroutineScope) {
        this.playerState = state;
        this.scope = coroutineScope;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        LoggerExtKt.getAppLog().info("VideoPlayerCompose", "Composable Disposed");
        MediaPlayer mediaPlayer = (MediaPlayer) this.playerState.getValue();
        if (mediaPlayer != null) {
            VideoPlayerComposeKt.releasePlayerAsync(this.scope, mediaPlayer);
        }
        // The state is cleared even when it held no player, so it always reads null after
        // disposal. A null value only skips the release call.
        this.playerState.setValue(null);
    }
}
