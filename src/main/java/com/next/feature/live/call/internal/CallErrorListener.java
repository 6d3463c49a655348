/*
 * Turns any media player error into a call session error with the fixed message Media Player
 * Error. The two error codes are ignored.
 */
package com.next.feature.live.call.internal;

import android.media.MediaPlayer;

public final class CallErrorListener implements MediaPlayer.OnErrorListener {
    public final CallSession callSession;

    public CallErrorListener(CallSession callSession) {
        this.callSession = callSession;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.callSession.postError("Media Player Error");
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
