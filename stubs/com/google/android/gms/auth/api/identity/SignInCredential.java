// Stand-in for Google Identity sign-in (no Google Play services here): a signed-in account's credential.
package com.google.android.gms.auth.api.identity;

public final class SignInCredential {
    private final String id;
    private final String googleIdToken;
    private final String displayName;

    public SignInCredential(String id, String googleIdToken, String displayName) {
        this.id = id;
        this.googleIdToken = googleIdToken;
        this.displayName = displayName;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** getId(): the account's identifier. */
    public String g4x() {
        return id;
    }
}
