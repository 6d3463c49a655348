/*
 * Compose disposal handler for an ExoPlayer. When the effect leaves composition, it logs the
 * event, detaches the stored listener, releases the player, runs the onDispose callback, and
 * finally sets playingState to false.
 */
package com.next.base.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.next.base.corelib.log.LoggerExtKt;

import kotlin.jvm.functions.Function0;

public final class ExoPlayerDisposable implements DisposableEffectResult {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final androidx.media3.common.Player.Listener listener;
    public final Function0 onDispose;
    public final MutableState playingState;

    public ExoPlayerDisposable(androidx.media3.exoplayer.ExoPlayer exoPlayer, androidx.media3.common.Player.Listener playerListener, Function0 function0, MutableState state) {
        this.player = exoPlayer;
        this.listener = playerListener;
        this.onDispose = function0;
        this.playingState = state;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        LoggerExtKt.getAppLog().info("VideoPlayerCompose", "Disposing ExoPlayer.");
        androidx.media3.common.Player exoPlayer = this.player;
        exoPlayer.removeListener(this.listener);
        exoPlayer.release();
        // onDispose runs after release, so it must not use the player, which cannot be reused once
        // released.
        this.onDispose.invoke();
        // playingState must hold a Boolean. It is reset last, so it reads false only after the
        // other cleanup steps have run.
        this.playingState.setValue(Boolean.FALSE);
    }
}
