/*
 * Handles the Firebase sign-in-with-credential task during Google login. On success, it asks
 * Firebase for the current user's token and chains a GoogleSignInCompleteListener that carries the
 * same idToken and credential. On failure, it logs the error and reports it to the GoogleAuth
 * listener.
 */
package com.next.feature.auth.handler;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.data.model.login.AuthChannel;
import com.next.feature.auth.AuthError;

public final class FirebaseSignInCompleteListener implements OnCompleteListener {
    public final GoogleAuth authHandler;
    public final SignInCredential credential;
    public final String idToken;

    public FirebaseSignInCompleteListener(GoogleAuth googleAuth, String str, SignInCredential signInCredential) {
        this.authHandler = googleAuth;
        this.idToken = str;
        this.credential = signInCredential;
    }

    @Override
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        GoogleAuth googleAuth = this.authHandler;
        if (successful) {
            // If there is no current user, the chain stops here and no callback fires.
            FirebaseUser currentUser = FirebaseAuth.getInstance().rg;
            if (currentUser != null) {
                Task tokenTask = FirebaseAuth.getInstance(currentUser.g8O()).gX(currentUser);
                // A null token task also ends the flow without any callback.
                if (tokenTask != null) {
                    tokenTask.addOnCompleteListener(new GoogleSignInCompleteListener(googleAuth, idToken, credential));
                    return;
                }
                return;
            }
            return;
        }
        LoggerExtKt.getAppLog().log("GoogleAuth", "signInWithCredential:failure" + task.getException());
        Exception exc = task.getException();
        // The error callback fires only when the failed task carries an exception; otherwise the
        // failure is only logged.
        if (exc != null) {
            googleAuth.listener.error.invoke(new AuthError(AuthChannel.Google, AuthError.CatchOn.BusinessSdk, exc));
        }
    }
}
