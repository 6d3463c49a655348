package com.next.feature.auth.handler;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.next.data.model.login.AuthChannel;
import com.next.feature.auth.AuthError;
import com.next.feature.auth.AuthResult;
import com.next.feature.auth.GoogleAuthResult;

import kotlin.Unit;

import com.google.firebase.auth.GetTokenResult;

/**
 * Final step of Google sign-in. When the token task finishes, it reports the new token together
 * with the original idToken and credential, or else the error.
 */
public final class GoogleSignInCompleteListener implements OnCompleteListener {
    public final GoogleAuth authHandler;
    public final SignInCredential credential;
    public final String idToken;

    public GoogleSignInCompleteListener(GoogleAuth googleAuth, String str, SignInCredential signInCredential) {
        this.authHandler = googleAuth;
        this.idToken = str;
        this.credential = signInCredential;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed task or a null token reaches the error callback, tagged BusinessSdk with the
        // Google channel.
        if (task.isSuccessful()) {
            String token = ((GetTokenResult) task.getResult()).getToken();
            if (token != null) {
                Function1<AuthResult, Unit> success = this.authHandler.listener.success;
                GoogleAuthResult googleResult = new GoogleAuthResult(this.credential);
                success.invoke(new AuthResult(token, this.idToken, googleResult));
                return;
            }
        }
        Exception exc = task.getException();
        this.authHandler.listener.error.invoke(new AuthError(AuthChannel.Google, AuthError.CatchOn.BusinessSdk,
                exc != null ? exc : new NullPointerException("No token!")));
    }
}
