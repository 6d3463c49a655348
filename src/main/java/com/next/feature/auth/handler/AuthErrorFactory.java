/*
 * Builds an AuthError for the handler's channel, tagged ThirdSdkCallback, wrapping the given
 * exception.
 */
package com.next.feature.auth.handler;

import com.next.feature.auth.AuthError;

public final class AuthErrorFactory {
    public static final AuthError createError(AuthHandler authHandler, Exception exc) {
        return new AuthError(authHandler.getChannel(), AuthError.CatchOn.ThirdSdkCallback, exc);
    }
}
