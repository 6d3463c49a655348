/*
 * Completion listener for the shared player. When a track ends it first clears
 * AudioPlayer.INSTANCE's prepared flag, so the next AudioPlayTask skips its stop step, and then it
 * invokes the completion callback.
 */
package com.next.base.common.audio;

import functions.Function0;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener{
    public final Function0 onCompletionCallback;
    public PlayerCompletionListener(AudioPlayer player,Function0 onCompletionCallback) {
        this.onCompletionCallback=onCompletionCallback;
    }


    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayer.INSTANCE.setPrepared(false);
        onCompletionCallback.invoke();
    }
}
