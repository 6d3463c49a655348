/*
 * Base for detectors that run a shared model resource on a given executor and release it when
 * closed or when the lifecycle owner is destroyed. The constructor increments the resource's dA
 * counter. It then schedules NullResultCallable through the resource with a cancellation token and
 * attaches a failure listener. Closing cancels that token and schedules a release task on the same
 * executor. Every close after the first returns at once.
 */
package app.vision;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.measurement.internal.Vi;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import image.InputImage;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.Q5;

public class VisionDetector<DetectionResultT> implements Closeable, LifecycleObserver {

    public static final com.google.android.gms.common.internal.ti LOGGER = new com.google.android.gms.common.internal.ti("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final CancellationTokenSource cancellationSource;
    public final Executor executor;
    public final com.google.mlkit.common.sdkinternal.ti delegate;


    public VisionDetector(com.google.mlkit.common.sdkinternal.ti<DetectionResultT, InputImage> delegate, Executor detectorExecutor) {
        this.delegate = delegate;
        cancellationSource = new CancellationTokenSource();

        executor = detectorExecutor;
        // The counter is raised before scheduling, so the positive-count check made in close holds
        // for this detector.
        delegate.dA.incrementAndGet();

        Task task = delegate.d(detectorExecutor, NullResultCallable.INSTANCE, cancellationSource.getToken());
        task.addOnFailureListener(Q5.aOO);

    }

    // LifecycleObserver
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)

    public synchronized void close() {
        // getAndSet lets only the first close proceed, so the token is cancelled and the release
        // is scheduled once.
        if (closed.getAndSet(true)) {
            return;
        }
        cancellationSource.cancel();
        com.google.mlkit.common.sdkinternal.ti localModelResource = delegate;
        Executor executor = this.executor;
        boolean bool = localModelResource.dA.get() <= 0 ? false : true;
        // The counter is read and its positivity is passed to KO before the release task is built.
        com.google.android.gms.common.internal.Q5.KO(bool);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Vi task = new Vi(localModelResource, taskCompletionSource);
        localModelResource.d.d(task, executor);
        taskCompletionSource.getTask();
    }
}
