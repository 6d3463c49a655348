/*
 * Handles the completion of a remote config fetch task. On success it loads the backup domain map,
 * sorts it, installs it as RemoteConfigManager.domainMap, clears DomainMapper.cache and reports
 * "success" with the start time. On failure it reports "failed" or "throttled" instead. Either way
 * it then resumes the suspended caller held in resultSink with Unit, so the waiting coroutine
 * continues whether or not the fetch worked.
 */
package com.next.app.nettier.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.next.app.nettier.model.BackupDomainMap;
import com.next.app.nettier.okhttp.dns.mapper.DomainMapper;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * OnCompleteListener that applies the fetched backup domain map and resumes the waiting continuation.
 */
public final class RemoteConfigFetchListener<TResult> implements OnCompleteListener {

    public final CancellableContinuation<Unit> resultSink;
    /**
     * Passed unchanged to every reportFetchResult call as the fetch's start time.
     */
    public final long startTimeMillis;

    public RemoteConfigFetchListener(long startTimeMillis, CancellableContinuationImpl continuation) {
        this.startTimeMillis = startTimeMillis;
        this.resultSink = continuation;
    }

    @Override
    public final void onComplete(Task task) {

        Object result;
        if (task.isSuccessful()) {
            result = RemoteConfigManager.INSTANCE.loadDomainMap();
        } else {
            Exception exception = task.getException();
            // A failed task without an exception still yields a Failure, carrying a
            // RuntimeException with the message "Unknown Error".
            if (exception == null) {
                exception = new RuntimeException("Unknown Error");
            }
            result = new Result.Failure(exception);
        }

        // Success is decided by the type of result alone. Anything that is not a Result.Failure is
        // cast to BackupDomainMap below.
        boolean success = !(result instanceof Result.Failure);
        long startTime = this.startTimeMillis;
        CancellableContinuation<Unit> resultSink = this.resultSink;

        if (success) {
            BackupDomainMap domainMap = (BackupDomainMap) result;
            domainMap.sortByLatency();
            RemoteConfigManager currentManager = RemoteConfigManager.INSTANCE;
            RemoteConfigManager.domainMap = domainMap;
            // Cleared only after the new map has been assigned, so the cache is emptied once the
            // replacement is in place.
            DomainMapper.cache.clear();
            RemoteConfigManager.reportFetchResult("success", startTime, null);
        }

        Throwable error = Result.d(result);
        if (error != null) {
            String errorType = "failed";
            // Only a FirebaseRemoteConfigFetchThrottledException is reported as "throttled"; every
            // other error is reported as "failed".
            if (error instanceof FirebaseRemoteConfigFetchThrottledException) {
                errorType = "throttled";
            }
            RemoteConfigManager currentManager2 = RemoteConfigManager.INSTANCE;
            RemoteConfigManager.reportFetchResult(errorType, startTime, error);
        }

        resultSink.resumeWith(Unit.INSTANCE);
    }
}
