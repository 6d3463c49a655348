/*
 * Prepared listener that AudioPlayTask sets before prepareAsync: once the MediaPlayer is ready it
 * applies the looping flag and starts playback, and only then invokes the prepared callback.
 */
package com.next.base.common.audio;

import functions.Function0;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final boolean looping;
    public final Function0 onPreparedCallback;

    public PlayerPreparedListener(Function0 onPreparedCallback, boolean looping) {
        this.looping = looping;
        this.onPreparedCallback = onPreparedCallback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(looping);
        mp.start();
        onPreparedCallback.invoke();
    }
}
