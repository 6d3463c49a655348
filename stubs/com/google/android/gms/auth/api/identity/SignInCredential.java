// Stand-in for Google Identity sign-in (no Google Play services here): a signed-in account's credential.
package com.google.android.gms.auth.api.identity;

public final class SignInCredential {
    private final String id;
    private final String googleIdToken;

    public SignInCredential(String id, String googleIdToken) {
        this.id = id;
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }

    /** getId(): the account's identifier. */
    public String g4x() {
        return id;
    }
}
