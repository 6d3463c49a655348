/*
 * Describes a named store with an optional crypt key and a multi-process flag, and exposes it as a
 * StoreProvider. The writer and the editor come from one lazily built MmkvStore, while the reader
 * has its own lazy value.
 */
package com.next.repository.cache.storeimpl;

import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MMVKStore implements StoreProvider {
    public final String name;
    public final boolean multiProcess;
    public final String cryptKey;
    public final Lazy impl;
    public final Lazy reader;

    /**
     * The argument order is name, cryptKey, multiProcess. The lazy initializers receive this
     * object but run only on first use.
     */
    public MMVKStore(String name, String cryptKey, boolean multiProcess) {
        this.name = name;
        this.multiProcess = multiProcess;
        this.cryptKey = cryptKey;
        impl = LazyKt.lazy(new MMVKStoreImpl(this));
        reader = LazyKt.lazy(new MMVKStoreGetter(this));
    }

    @Override
    public final StoreReader getReader() {
        return (StoreReader) reader.getValue();
    }

    @Override
    public final CacheWriter getWriter() {
        // This is the same lazy instance getEditor returns, so writes through either reach one
        // object.
        return (MmkvStore) impl.getValue();
    }

    @Override
    public final StoreEditor getEditor() {
        return (MmkvStore) impl.getValue();
    }
}
