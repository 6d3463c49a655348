// Stand-in for Firebase Auth's token result (no Firebase service here): holds the ID token a token request gives.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
