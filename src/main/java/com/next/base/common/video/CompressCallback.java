/*
 * Bridges transcoding events to a CompressTasks.CompressListener for one compression task. Start
 * and progress events are forwarded directly. Completion, error and cancellation each notify the
 * listener and then release the source and target and drop the task key from
 * CompressTasks.activeTasks. On error or cancel, any partial output file is deleted before the
 * listener hears about it.
 */
package com.next.base.common.video;

import android.util.Log;

import app.transcode.TranscodeListener;

import com.linkedin.android.litr.io.fi;
import com.linkedin.android.litr.io.mZ;
import com.next.feature.main.me.profile.viewmodel.VideoCompressionCallback;

import java.io.File;

public final class CompressCallback implements TranscodeListener {
    public final CompressTasks.CompressListener listener;

    public final File outputFile;

    public final String taskKey;

    public final mZ target;

    public final fi source;

    public CompressCallback(fi source, mZ target, String taskKey, VideoCompressionCallback listener, File outputFile) {
        this.source = source;
        this.target = target;
        this.taskKey = taskKey;
        this.listener = listener;
        this.outputFile = outputFile;
    }

    /**
     * Each release sits in its own try block, so a failing source release still lets the target be
     * released and the task entry be removed.
     */
    public final void releaseResources() {
        try {
            this.source.release();
        } catch (Exception e) {
            Log.e("VideoCompressUtil", "Error releasing source", e);
        }

        try {
            this.target.release();
        } catch (Exception e) {
            Log.e("VideoCompressUtil", "Error releasing target", e);
        }

        CompressTasks.activeTasks.remove(this.taskKey);
    }

    @Override
    public final void onCompleted() {
        // The listener runs before releaseResources, so the task is still listed in activeTasks
        // while onComplete runs.
        this.listener.onComplete(this.outputFile);
        releaseResources();
    }

    @Override
    public final void onError(Throwable exception) {
        if (this.outputFile.exists()) {
            this.outputFile.delete();
        }

        String message;
        // A fixed message is used when the exception or its message is null.
        if (exception == null || (message = exception.getMessage()) == null) {
            message = "Unknown compression error";
        }
        this.listener.onError(message);
        releaseResources();
    }

    @Override
    public final void onProgress(float v) {
        // The progress fraction v is dropped, so the listener only learns that progress happened,
        // not how much.
        this.listener.onProgress();
    }

    @Override
    public final void onStarted() {
        this.listener.onStart();
    }

    @Override
    public final void onCancelled() {
        if (this.outputFile.exists()) {
            this.outputFile.delete();
        }

        this.listener.onCancel();
        releaseResources();
    }
}
