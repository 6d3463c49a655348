// Stand-in for the Facebook SDK (no Facebook service here): the OpenID token of a login.
package com.facebook;

public final class AuthenticationToken {
    /** The companion that holds the current token. */
    public static final Companion fi = new Companion();

    private static AuthenticationToken current;

    public static final class Companion {
        /** setCurrentAuthenticationToken(token). */
        public void d(AuthenticationToken token) {
            current = token;
        }
    }
}
