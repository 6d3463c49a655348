/*
 * Logs a player error with its what and extra codes, then stops the captured player, tolerating a
 * player whose state rejects stop.
 */
package com.next.base.rtm;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer player;

    public PlayerErrorListener(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("RingtoneManager", "MediaPlayer error. What: " + what + ", Extra: " + extra);
        // stop throws IllegalStateException in states that forbid it; that exception is logged and
        // swallowed here.
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Log.e("RingtoneManager", "MediaPlayer could not be stopped in its current state", e);
        }
        // Returning true marks the error handled, so the completion listener is not invoked
        // afterwards.
        return true;
    }

}
