/*
 * When the media player finishes playback, hangs up the call session with null and false, then
 * calls onFakeVideoCompleted on it, in that order.
 */
package com.next.feature.live.call.internal;

import android.media.MediaPlayer;

public final class CallCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CallSession callSession;

    public CallCompletionListener(CallSession callSession) {
        this.callSession = callSession;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CallSession callSession = this.callSession;
        callSession.hangUp(null, false);
        callSession.onFakeVideoCompleted();
    }
}
