package com.next.base.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.b6x_2;

import com.next.base.corelib.log.LoggerExtKt;

import kotlin.jvm.functions.Function0;

public final class ExoPlayerDisposable implements DisposableEffectResult {
    public final gf5.axi player;
    public final VideoPlayerComposeKt$ExoPlayerComponent$1$listener$1 listener;
    public final Function0 onDispose;
    public final b6x_2 playingState;

    public ExoPlayerDisposable(gf5.axi exoPlayer, VideoPlayerComposeKt$ExoPlayerComponent$1$listener$1 playerListener, Function0 function0, b6x_2 state) {
        this.player = exoPlayer;
        this.listener = playerListener;
        this.onDispose = function0;
        this.playingState = state;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        LoggerExtKt.getAppLog().info("VideoPlayerCompose", "Disposing ExoPlayer.");
        androidx.media3.common.acZ exoPlayer = this.player;
        exoPlayer.bDg(this.listener);
        exoPlayer.release();
        this.onDispose.invoke();
        kotlin.Lazy cache = VideoPlayerComposeKt.simpleCache;
        this.playingState.setValue(Boolean.FALSE);
    }
}
