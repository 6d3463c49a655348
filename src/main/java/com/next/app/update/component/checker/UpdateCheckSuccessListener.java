/*
 * Handles a successful update check. The task result is cast to AppUpdateInfo,
 * GooglePlayChecker.isUpdateAvailable turns it into a Boolean, and that Boolean resumes the stored
 * continuation.
 */
package com.next.app.update.component.checker;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.coroutines.o5;

public final class UpdateCheckSuccessListener<TResult> implements OnSuccessListener {
    public final GooglePlayChecker updateChecker;
    public final kotlin.coroutines.mZ<Boolean> continuation;

    @Override
    public final void onSuccess(Object appUpdateInfo) {
        // getClass() throws NullPointerException if updateChecker is null, before the continuation
        // is resumed.
        updateChecker.getClass();
        continuation.resumeWith(GooglePlayChecker.isUpdateAvailable((AppUpdateInfo) appUpdateInfo));
    }

    public UpdateCheckSuccessListener(GooglePlayChecker updateChecker2, o5 loadingState) {
        updateChecker = updateChecker2;
        continuation = loadingState;
    }
}
