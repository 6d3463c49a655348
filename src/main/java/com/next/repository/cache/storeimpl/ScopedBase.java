/*
 * Rewrites keys for user-scoped stores by appending the current session uid. App-scoped keys pass
 * through unchanged.
 */
package com.next.repository.cache.storeimpl;

import app.session2.SessionConfig;

import com.next.repository.cache.LocalStoreScope;

public abstract class ScopedBase {
    public final boolean userScope;

    public ScopedBase(LocalStoreScope scope) {
        userScope = scope == LocalStoreScope.User;
    }

    /**
     * Reads currentUid on every call, so "token" with uid 42 becomes "token_by_42".
     */
    public final String scopeKey(String key) {
        if (userScope) {
            // user-scoped keys are suffixed with the current user id
            key = key + "_by_" + SessionConfig.currentUid;
        }
        return key;
    }

}
