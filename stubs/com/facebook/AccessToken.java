// Stand-in for the Facebook SDK (no Facebook service here): a login's access token.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /** getToken(). */
    public String KO() {
        return token;
    }

    /** getUserId(). */
    public String Ux() {
        return userId;
    }
}
