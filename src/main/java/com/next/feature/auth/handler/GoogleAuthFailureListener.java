/*
 * Failure listener for a Google auth task: it forwards the exception to the GoogleAuth handler's
 * error callback as an AuthError built by AuthErrorFactory, tagged ThirdSdkCallback.
 */
package com.next.feature.auth.handler;

import com.google.android.gms.tasks.OnFailureListener;
import com.next.feature.auth.AuthError;

public final class GoogleAuthFailureListener implements OnFailureListener {
    public final GoogleAuth authHandler;

    public GoogleAuthFailureListener(GoogleAuth googleAuth) {
        this.authHandler = googleAuth;
    }

    @Override
    public final void onFailure(Exception exc) {
        GoogleAuth googleAuth = this.authHandler;
        AuthError error = AuthErrorFactory.createError(googleAuth, exc);
        googleAuth.listener.error.invoke(error);
    }
}
