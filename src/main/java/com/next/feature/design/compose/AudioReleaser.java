/*
 * On dispose, stops playback on the shared AudioPlayer instance, so leaving composition ends any
 * audio.
 */
package com.next.feature.design.compose;

import androidx.compose.runtime.DisposableEffectResult;

import com.next.base.common.audio.AudioPlayer;

public final class AudioReleaser implements DisposableEffectResult {
    @Override
    public final void dispose() {
        AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
        audioPlayer.stopPlayback();
    }
}
