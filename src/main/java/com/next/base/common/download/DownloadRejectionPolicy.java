/*
 * Rejection handler for a thread pool that keeps the discard-oldest behaviour and, when the
 * discarded task is a DownloadTask2, posts a CancelledState for that task's cached file.
 */
package com.next.base.common.download;

import android.os.Handler;

import android.os.Looper;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

public final class DownloadRejectionPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // The victim is found before super runs. On a live executor the parent polls and drops the
        // queue head, so peek sees it first; on a shut-down executor nothing is retried and r
        // itself is lost.
        Runnable dropped = executor.isShutdown() ? r : executor.getQueue().peek();
        super.rejectedExecution(r, executor);
        if (dropped instanceof Downloader.DownloadTask2) {
            Downloader.DownloadTask2 downloadTask = (Downloader.DownloadTask2) dropped;
            DownloadState.CancelledState cancelledState = new DownloadState.CancelledState();
            Downloader mDownloader = Downloader.INSTANCE;

            Handler mHandler = new Handler(Looper.getMainLooper());
            File tempFile = downloadTask.cachedFile;
            // For download tasks, a CancelledState for the dropped task's temp file is posted to the main thread.
            mHandler.post(() -> mDownloader.callbackErrorState(cancelledState, tempFile));
        }
    }


}
