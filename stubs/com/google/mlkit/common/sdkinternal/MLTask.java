// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): a task with a model (ModelResource / MLTask): callables run on the caller's executor once the model is "loaded" (nothing to load here).
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MLTask<R, I> {
    /** How many detectors use it. */
    public final AtomicInteger dA = new AtomicInteger();
    /** Its task queue. */
    public final TaskQueue taskQueue = new TaskQueue();

    public abstract R run(I input) throws MlKitException;

    public <T> Task<T> callAfterLoad(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
        executor.execute(() -> {
            if (token.isCancellationRequested()) return;
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e instanceof MlKitException ? e : new MlKitException("Internal error has occurred when executing ML Kit tasks", 13));
            }
        });
        return source.getTask();
    }

    public static final class TaskQueue {
        public void submit(Runnable task, Executor executor) {
            executor.execute(task);
        }
    }
}
