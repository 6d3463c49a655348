// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): chooses the executor detectors run on (ExecutorSelector).
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ExecutorSelector {
    /** The default executor. */
    public final Supplier<Executor> d = MLTaskExecutor::workerThreadExecutor;
}
