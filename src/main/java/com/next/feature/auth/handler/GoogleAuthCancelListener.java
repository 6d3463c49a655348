package com.next.feature.auth.handler;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Reports a cancelled Google sign-in task as a cancel of the handler's channel, not an error.
 */
public final class GoogleAuthCancelListener implements OnCanceledListener {
    public final GoogleAuth authHandler;

    public GoogleAuthCancelListener(GoogleAuth googleAuth) {
        this.authHandler = googleAuth;
    }

    @Override
    public final void onCanceled() {
        authHandler.listener.cancel.invoke(authHandler.getChannel());
    }
}
