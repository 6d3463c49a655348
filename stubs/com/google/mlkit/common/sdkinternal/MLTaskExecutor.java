// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): the ML Kit worker thread (MLTaskExecutor).
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MLTaskExecutor {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-worker");
        t.setDaemon(true);
        return t;
    });

    /** The ML Kit worker thread. */
    public static Executor workerThreadExecutor() {
        return worker;
    }
}
