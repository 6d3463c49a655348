/*
 * Receives recording outcomes: cancel, a coded error, progress in seconds and the finished file.
 */
package com.next.base.common.video;

import java.io.File;

public interface RecorderCallback {
    void onCancel();

    void onError(final int errorCode, final String errorMessage);

    void onProgress(final int seconds);

    void onComplete(final File file);
}
