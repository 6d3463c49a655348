/*
 * Reports a camera error to the recorder's recording listener with code -102 and a message
 * carrying the original error code. It does nothing when no listener is set.
 */
package com.next.base.common.video;

public final class CameraErrorRunnable implements Runnable {
    public final VideoRecorder recorder;
    public final int errorCode;

    public CameraErrorRunnable(VideoRecorder recorder, int errorCode) {
        this.recorder = recorder;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not when the runnable was posted.
        RecordingListener callback = this.recorder.recordingListener;
        if (callback != null) {
            callback.onError(-102, "Camera error: " + errorCode);
        }
    }
}
