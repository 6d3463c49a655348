/*
 * Handles a failed update check: it logs the exception message under the "GooglePlayChecker" tag
 * through UpdaterLogger, then resumes the stored continuation with false. The waiting caller
 * therefore receives false instead of the exception.
 */
package com.next.app.update.component.checker;

import com.google.android.gms.tasks.OnFailureListener;
import com.next.app.update.utils.UpdaterLogger;

import kotlin.coroutines.o5;

public final class UpdateCheckFailureListener implements OnFailureListener {
    public final kotlin.coroutines.mZ<Boolean> continuation;

    @Override
    public final void onFailure(Exception it) {
        Object logger = UpdaterLogger.INSTANCE.getLogger();
        UpdaterLogger.INSTANCE.logTagged("GooglePlayChecker", it.getMessage());
        continuation.resumeWith(false);
    }

    public UpdateCheckFailureListener(o5 loadingState) {
        continuation = loadingState;
    }
}
