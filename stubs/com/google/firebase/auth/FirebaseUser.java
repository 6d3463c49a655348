// Stand-in for Firebase Auth (no Firebase service here): a signed-in user (none ever is here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    /** The FirebaseApp the user belongs to. */
    public abstract FirebaseApp g8O();
}
