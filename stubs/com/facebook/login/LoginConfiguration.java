// Stand-in for the Facebook SDK (no Facebook service here): the permissions a login asks for (LoginConfiguration).
package com.facebook.login;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoginConfiguration {
    final List<String> permissions;

    public LoginConfiguration(Collection<String> permissions) {
        this.permissions = permissions == null ? new ArrayList<>() : new ArrayList<>(permissions);
    }
}
