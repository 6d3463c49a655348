/*
 * Completion listener for a MediaPlayer. It logs the event and runs onCompletion in a coroutine
 * launched in the given scope on the main dispatcher.
 */
package com.next.base.ui.compose;

import android.media.MediaPlayer;

import com.next.base.corelib.log.LoggerExtKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CoroutineScope scope;
    public final Function0 onCompletion;

    public MediaPlayerCompletionListener(CoroutineScope coroutineScope, Function0 function0) {
        this.scope = coroutineScope;
        this.onCompletion = function0;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        LoggerExtKt.getAppLog().info("VideoPlayerCompose", "MediaPlayer Completion");
        // The callback is dispatched rather than called inline, so it runs after this method
        // returns. With the default start mode it never runs if the scope is already cancelled.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> { this.onCompletion.invoke(); return kotlin.Unit.INSTANCE; });
    }
}
