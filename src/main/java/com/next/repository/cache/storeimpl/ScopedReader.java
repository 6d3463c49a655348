/*
 * A StoreReader decorator that scopes each key through ScopedBase before asking the delegate.
 * User-scoped reads therefore hit uid-suffixed entries. Default values and results pass through
 * untouched.
 */
package com.next.repository.cache.storeimpl;

import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;

public final class ScopedReader extends ScopedBase implements StoreReader {
    public final StoreReader delegate;

    public ScopedReader(LocalStoreScope scope, StoreReader delegate) {
        super(scope);
        this.delegate = delegate;
    }

    @Override
    public final void logError(String key, Exception error) {
        // The delegate logs the raw key as given, without scoping.
        delegate.logError(key, error);
    }

    @Override
    public final String getNullableString(String key) {
        return delegate.getNullableString(scopeKey(key));
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return delegate.getBoolean(scopeKey(key), defaultValue);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        return delegate.getInt(scopeKey(key), defaultValue);
    }

    /**
     * Unlike getInt and getBoolean, this takes no default. What an absent key yields is up to the
     * delegate.
     */
    @Override
    public final long getLong(String key) {
        return delegate.getLong(scopeKey(key));
    }

    @Override
    public final String getString(String key) {
        return delegate.getString(scopeKey(key));
    }
}
