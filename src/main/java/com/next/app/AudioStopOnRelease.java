package com.next.app;

import com.next.base.common.audio.AudioPlayer;

/**
 * Stops the audio player when invoked.
 */
public final class AudioStopOnRelease implements androidx.compose.runtime.DisposableEffectResult {
    
    /**
     * Stops the shared player instance, no matter which caller started playback.
     */
    @Override
    public final void dispose() {
        AudioPlayer.INSTANCE.stopPlayback();
    }
}
