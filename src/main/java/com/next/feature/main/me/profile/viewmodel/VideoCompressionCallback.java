/*
 * Turns CompressTasks listener callbacks into the outcome of a suspended coroutine waiting for a
 * compressed file. Completion resumes the continuation with the file. Cancel resumes it with a
 * CancellationException failure, and error with a Throwable holding the message, so the awaiting
 * code throws. Progress and start callbacks do nothing.
 */
package com.next.feature.main.me.profile.viewmodel;

import com.next.base.common.video.CompressTasks;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class VideoCompressionCallback implements CompressTasks.CompressListener {

    public final CancellableContinuation<File> continuation;

    public VideoCompressionCallback(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onCancel() {
        CancellableContinuation<File> continuation = this.continuation;
        // The isActive check turns each callback into a no-op once the continuation has resumed or
        // been cancelled, since resuming it twice throws.
        if (continuation.isActive()) {
            continuation.resumeWith(new Result.Failure(new CancellationException("Video compression cancelled")));
        }
    }

    @Override
    public final void onError(String message) {
        CancellableContinuation<File> continuation = this.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(new Result.Failure(new Throwable(message)));
        }
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete(File zipFile) {
        CancellableContinuation<File> continuation = this.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(zipFile);
        }
    }
}
