// Stand-in for the Facebook SDK (no Facebook service here): a successful login's result (LoginResult).
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    /** The access token. */
    public final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
