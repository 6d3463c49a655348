// Stand-in for Google Identity sign-in (no Google Play services here): every sign-in ends as one the user cancelled.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    /** The user dismisses the account chooser: the task is cancelled. */
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        return Tasks.forCanceled();
    }

    /** A result from the chooser carries no credential: the user cancelled. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(CommonStatusCodes.CANCELED));
    }
}
