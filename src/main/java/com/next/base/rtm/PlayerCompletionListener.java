/*
 * Stops the captured player when playback completes, ignoring which player the callback passes in.
 */
package com.next.base.rtm;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public PlayerCompletionListener(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // After stop, the player must be prepared again before it can restart.
        player.stop();
    }
}
