// Stand-in for Firebase Auth (no Firebase service here): a credential from a sign-in provider.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
