/*
 * A write-side decorator that serves as both StoreEditor and CacheWriter. Every put and remove
 * scopes its key through ScopedBase before it goes to the delegate StoreWriter.
 */
package com.next.repository.cache.storeimpl;

import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreWriter;

import com.next.repository.cache.LocalStoreScope;

public final class ScopedWriter extends ScopedBase implements StoreEditor, CacheWriter {
    public final StoreWriter delegate;

    public ScopedWriter(LocalStoreScope scope, StoreWriter delegate) {
        super(scope);
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        // clear takes no key, so no scoping applies and the call acts on whatever the delegate
        // holds.
        delegate.clear();
    }

    /**
     * putInt and putLong take the value before the key, unlike putBoolean and putString. Keep that
     * order at call sites.
     */
    @Override
    public final void putInt(int value, String key) {
        delegate.putInt(value, scopeKey(key));
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        delegate.putBoolean(scopeKey(key), value);
    }

    @Override
    public final void putString(String key, String value) {
        delegate.putString(scopeKey(key), value);
    }

    @Override
    public final boolean remove(String key) {
        // Returns the delegate's result for the scoped key.
        return delegate.remove(scopeKey(key));
    }

    @Override
    public final void putLong(long value, String key) {
        delegate.putLong(value, scopeKey(key));
    }
}
