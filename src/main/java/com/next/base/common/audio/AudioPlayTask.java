package com.next.base.common.audio;

import functions.Function0;

import android.media.MediaPlayer;

/**
 * Plays path through the shared MediaPlayer; looping is always false for tasks built by this
 * constructor.
 */
public final class AudioPlayTask implements Runnable {
    public final String path;
    public final AudioPlayer player;
    public final Function0 onErrorCallback;
    public final Function0 onCompletionCallback;
    public final Function0 onPreparedCallback;
    public final boolean looping;

    public AudioPlayTask(String path, AudioPlayer player,
                         Function0 onErrorCallback,
                         Function0 onCompletionCallback,
                         Function0 onPreparedCallback) {
        this.path = path;
        this.player = player;
        this.onErrorCallback = onErrorCallback;
        this.onCompletionCallback = onCompletionCallback;
        this.looping = false;
        this.onPreparedCallback=onPreparedCallback;
    }

    @Override
    public final void run() {
        // 若已在播放，先停止
        if (AudioPlayer.INSTANCE.isPrepared()) {
            // A previous prepared session is stopped here, before the shared player is reset and
            // reused: this task already runs on the main thread, and stopPlayback would only post
            // the stop to run after the new track is set up.
            AudioPlayer.INSTANCE.getMediaPlayer().stop();
            AudioPlayer.INSTANCE.setOnCompletion(null);
            AudioPlayer.INSTANCE.setPrepared(false);
        }

        MediaPlayer mp = AudioPlayer.INSTANCE.getMediaPlayer();

        try {
            mp.reset();
            mp.setDataSource(path);
            // Listeners are set before prepareAsync, so the prepared and completion events cannot
            // be missed.
            mp.setOnCompletionListener(new PlayerCompletionListener(player, onCompletionCallback));

            // 配置准备完成监听
            mp.setOnPreparedListener(new PlayerPreparedListener(onPreparedCallback,looping));
            mp.prepareAsync();

            // prepared and onCompletion are set only once prepareAsync has been accepted; on an
            // exception, onErrorCallback runs directly instead.
            AudioPlayer.INSTANCE.setPrepared(true);
            AudioPlayer.INSTANCE.setOnCompletion(onErrorCallback);

        } catch (Exception e) {
            e.printStackTrace();
            onErrorCallback.invoke();
        }
    }
}
