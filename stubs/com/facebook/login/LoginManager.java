// Stand-in for the Facebook SDK (no Facebook service here): LoginManager, the same manager as Vi.
package com.facebook.login;

public final class LoginManager extends Vi {
    LoginManager() {
    }

    public static LoginManager getInstance() {
        return singleton();
    }
}
