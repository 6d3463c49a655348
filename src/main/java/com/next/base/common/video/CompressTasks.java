/*
 * Holds the shared map of running compression tasks, which CompressCallback clears by task key
 * when a task ends, and the listener interface that tasks report through.
 */
package com.next.base.common.video;

import java.io.File;
import java.util.LinkedHashMap;

public final class CompressTasks {
    public static final LinkedHashMap activeTasks = new LinkedHashMap<>();

    public interface CompressListener {
        void onStart();

        void onProgress();

        void onCancel();

        void onError(final String message);

        void onComplete(final File outputFile);
    }
}
