/*
 * Reacts to camera2 capture session setup. On success it stores the session in the recorder,
 * starts a repeating request built from the given builder on the recorder's background handler,
 * and posts DispatchRunnable with 7 to mainHandler. On failure it posts SwitchRunnable with 5
 * instead.
 */
package com.next.base.common.video;

import app.dispatch.DispatchRunnable;
import app.dispatch.SwitchRunnable;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class SessionCallback extends CameraCaptureSession.StateCallback {
    public static final int DEFAULT_FLAGS = 0;

    public final CaptureRequest.Builder requestBuilder;

    public final VideoRecorder recorder;

    public SessionCallback(VideoRecorder recorder, CaptureRequest.Builder builder) {
        this.recorder = recorder;
        this.requestBuilder = builder;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        VideoRecorder videoRecorder = this.recorder;
        videoRecorder.mainHandler.post(new SwitchRunnable(videoRecorder, 5));
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        try {
            // The session is stored before the repeating request starts, so the recorder holds it
            // even if setRepeatingRequest throws.
            this.recorder.setCaptureSession(session);
            CaptureRequest request = this.requestBuilder.build();
            // With a null capture callback, per-frame results are not observed for this request.
            session.setRepeatingRequest(request, null, this.recorder.getBackgroundHandler());
            this.recorder.mainHandler.post(new DispatchRunnable(this.recorder, 7));
        } catch (Throwable err) {
            // Any error, including the checked CameraAccessException from setRepeatingRequest,
            // reaches the caller of onConfigured unchanged.
            throw sneakyThrow(err);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so no check happens and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
