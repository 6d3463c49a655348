/*
 * Handles a failed camera2 frame capture by logging the failure reason and reporting camera error
 * 4 through CameraErrorRunnable.
 */
package com.next.base.common.video;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;


public final class CaptureCallback extends CameraCaptureSession.CaptureCallback {
    public static final int DEFAULT_FLAGS = 0;
    public final VideoRecorder recorder;

    public CaptureCallback(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        Log.e("VideoRecorderUtil", "Frame capture failed: " + failure.getReason());
        // Posting to mainHandler moves the listener call off the camera callback thread onto that
        // handler's thread.
        this.recorder.mainHandler.post(new CameraErrorRunnable(this.recorder, 4));
    }
}
