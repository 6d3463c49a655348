/*
 * IllegalStateException subtype whose getMessage returns null.
 */
package com.next.feature.auth;

public final class TiktokAuthException extends IllegalStateException {
    @Override
    public final String getMessage() {
        return null;
    }
}
