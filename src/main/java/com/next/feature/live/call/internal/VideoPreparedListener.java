/*
 * Once the media player is prepared, scales the call session's TextureView to the video's aspect
 * ratio, then starts playback. It compares the video ratio with the view size from the session's
 * surface texture listener and stretches either the width or the height. When that size is not yet
 * positive, or the view has been collected, playback starts without scaling.
 */
package com.next.feature.live.call.internal;

import android.media.MediaPlayer;
import android.view.TextureView;

import java.lang.ref.Reference;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CallSession callSession;
    public final MediaPlayer player;

    public VideoPreparedListener(CallSession callSession, MediaPlayer mediaPlayer) {
        this.callSession = callSession;
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        CallSession callSession = this.callSession;
        int i = callSession.getSurfaceTextureListener().getViewWidth();
        if (i > 0) {
            int i2 = callSession.getSurfaceTextureListener().getViewHeight();
            if (i2 > 0) {
                // Scale the view so the video fills it without distortion
                float f = (float) videoWidth / videoHeight;
                float f2 = (float) i / i2;
                Reference textureViewRef = callSession.getTextureViewRef();
                // Example: a 1920x1080 video (ratio 1.78) in a 1080x1920 view (0.5625) gives 3.16,
                // so scaleX becomes 3.16. A 1080x2400 video (0.45) in the same view gives 0.8, so
                // scaleY becomes 1.25.
                if (f / f2 >= 1.0f) {
                    if (textureViewRef != null) {
                        TextureView textureView = (TextureView) textureViewRef.get();
                        if (textureView != null) {
                            textureView.setScaleX(f / f2);
                        }
                    }
                } else if (textureViewRef != null) {
                    TextureView textureView2 = (TextureView) textureViewRef.get();
                    if (textureView2 != null) {
                        textureView2.setScaleY(1.0f / (f / f2));
                    }
                }
            }
        }
        // Starts the player given at construction, not the one passed to this callback, and runs
        // whether or not scaling happened.
        this.player.start();
    }
}
