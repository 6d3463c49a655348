// Written from its callers: the events VideoRecorder and the recording start (DispatchRunnable) report to the recording screen.
package com.next.base.common.video;

import java.io.File;

public interface RecordingListener {

    void onRecordingStarted();

    /** Whole seconds recorded so far, once a second. */
    void onProgress(int seconds);

    void onError(int code, String message);

    void onComplete(File file);
}
