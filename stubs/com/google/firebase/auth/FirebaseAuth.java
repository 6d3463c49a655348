// Stand-in for Firebase Auth (no Firebase service here): nobody is signed in and a sign-in is refused, so callers see a failed sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    /** The current user: always null here. */
    public FirebaseUser rg;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    public Task<Object> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseApiNotAvailableException("Firebase Auth is not available on this machine"));
    }

    /** getAccessToken(user): refused, as no user is signed in. */
    public Task<Object> gX(FirebaseUser user) {
        return Tasks.forException(new FirebaseApiNotAvailableException("Firebase Auth is not available on this machine"));
    }
}
