package com.next.feature.design.compose;

import androidx.compose.runtime.aEZ;

import com.next.base.common.audio.AudioPlayer;

/**
 * Each call stops playback on the one shared AudioPlayer instance.
 */
public final class AudioReleaser implements aEZ {
    @Override
    public final void dA() {
        AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
        AudioPlayer.stopPlayback();
    }
}
