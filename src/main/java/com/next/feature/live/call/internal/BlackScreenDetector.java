/*
 * Keeps the state for sampling a TextureView for black frames: five relative sample points, a
 * sample size, a threshold, running counters and a coroutine Job. The view is held through a
 * WeakReference, so the detector does not keep it alive. isSupported is computed lazily on first
 * access, and stop cancels the job and logs the counters.
 */
package com.next.feature.live.call.internal;

import android.view.TextureView;

import app.util4.AppUtil;

import com.next.base.corelib.log.LoggerExtKt;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

public final class BlackScreenDetector {
    public Job detectionJob;
    public int totalCount;
    public WeakReference<TextureView> textureView;
    public final kotlin.Lazy isSupported$delegate = kotlin.LazyKt.lazy(new BlackScreenDetectorIsSupported2(this));
    public final int sampleSize = 30;

    // Relative (x, y) positions in the view that are sampled for black pixels
    public final List<Pair<Float, Float>> samplePoints = ArraysKt.toList(new Pair[]{new Pair<>(Float.valueOf(0.25f), Float.valueOf(0.25f)), new Pair<>(Float.valueOf(0.75f), Float.valueOf(0.25f)), new Pair<>(Float.valueOf(0.5f), Float.valueOf(0.5f)), new Pair<>(Float.valueOf(0.25f), Float.valueOf(0.75f)), new Pair<>(Float.valueOf(0.75f), Float.valueOf(0.75f))});
    public final double threshold = 0.8d;
    public int blackCount;

    public BlackScreenDetector(TextureView textureView) {
        this.textureView = new WeakReference<>(textureView);
    }

    public final void stop() {
        Job job = this.detectionJob;
        if (job == null) {
            return;
        }
        job.cancel((CancellationException) null);
        this.detectionJob = null;
        // For blackCount 3 and totalCount 10 this logs "Final count: 3/10". The counters are not
        // reset here, and a second stop returns early because detectionJob is now null.
        LoggerExtKt.getAppLog().info("BlackScreenDetector", AppUtil.concat("Black screen detection stopped. Final count: ", this.blackCount, "/", this.totalCount));
    }
}
