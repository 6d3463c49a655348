// Stand-in for the Facebook SDK (no Facebook service here): a successful login's result (LoginResult).
package com.facebook.login;

import com.facebook.AccessToken;

public final class aix_2 {
    /** The access token. */
    public final AccessToken d;

    public aix_2(AccessToken accessToken) {
        this.d = accessToken;
    }
}
