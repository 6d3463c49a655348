/*
 * Abstract base that stores the authentication channel given at construction.
 */
package com.next.feature.auth;

import com.next.data.model.login.AuthChannel;

public abstract class AuthHandlerBase {
    public final AuthChannel channel;

    public AuthHandlerBase(AuthChannel authChannel) {
        this.channel = authChannel;
    }
}
