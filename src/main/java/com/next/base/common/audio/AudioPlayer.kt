/*
 * Shares one lazily created MediaPlayer across the app. Play and stopPlayback queue their work on
 * the main looper, so those calls run in posting order. Pause and resume act at once on the
 * calling thread.
 */
package com.next.base.common.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

object AudioPlayer {
    /**
     * With PUBLICATION, racing threads may each build a player, but only the first stored one is
     * returned.
     */
    private val mediaPlayerLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { MediaPlayer() }
    val mainHandler = Handler(Looper.getMainLooper())
    var onCompletion: Function0<Unit>? = null
    var isPrepared = false

    fun getMediaPlayer() : MediaPlayer {
        return mediaPlayerLazy.value
    }

    fun play(
        uri: String,
        onPrepared: Function0<Unit>,
        onCompletion: Function0<Unit>,
        onError: Function0<Unit>) {

        mainHandler.post(AudioPlayTask(uri, this, onError, onCompletion, onPrepared))
    }

    /** Pauses the shared player; resume goes on from the same position. */
    fun pause() = getMediaPlayer().pause()

    fun resume() = getMediaPlayer().start()

    /** The other names callers use for stopPlayback. */
    fun stop() = stopPlayback()

    fun releasePlayback() = stopPlayback()

    fun stopPlayback() {
        mainHandler.post {
            getMediaPlayer().stop()
            // Reset brings the player back to idle, so a later play can set a new source.
            getMediaPlayer().reset()
            onCompletion = null
            isPrepared = false
        }
    }

}
