/*
 * Error listener for a MediaPlayer. It logs the what and extra codes, passes both codes to the
 * callback on the main dispatcher through the scope, and releases the player stored at
 * construction through releasePlayerAsync.
 */
package com.next.base.ui.compose;

import android.media.MediaPlayer;

import app.util4.AppUtil;

import com.next.base.corelib.log.LoggerExtKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final CoroutineScope scope;
    public final Function2 callback;
    public final MediaPlayer player;

    public MediaPlayerErrorListener(CoroutineScope coroutineScope, MediaPlayer mediaPlayer, Function2 function2) {
        this.scope = coroutineScope;
        this.player = mediaPlayer;
        this.callback = function2;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        LoggerExtKt.getAppLog().error("VideoPlayerCompose", AppUtil.concat("MediaPlayer Error: what=", i, ", extra=", i2));
        // The callback runs in a coroutine launched in the scope on the main dispatcher, not inside
        // this error callback.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> this.callback.invoke(i, i2));
        // This releases the player captured in the constructor, not the mediaPlayer argument of
        // onError.
        VideoPlayerComposeKt.releasePlayerAsync(this.scope, this.player);
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called for this error.
        return true;
    }
}
