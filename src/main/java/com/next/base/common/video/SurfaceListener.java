/*
 * Ties a TextureView's surface lifecycle to the recorder: the camera opens once the surface is
 * available, and the preview transform is recomputed when the surface size changes.
 */
package com.next.base.common.video;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoRecorder recorder;

    public SurfaceListener(VideoRecorder listener) {
        this.recorder = listener;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.recorder.openCamera();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells the TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.recorder.configureTransform(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
