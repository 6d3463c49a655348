/*
 * Wraps one MMVKStore in a reader, a writer and an editor bound to a scope. Each is built by its
 * own lazy initializer the first time its getter runs and is reused after that.
 */
package com.next.repository.cache.storeimpl;

import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyScopedStore implements StoreProvider {
    public final Lazy reader;
    public final Lazy writer;
    public final Lazy editor;

    /**
     * Only the initializers are created here. Nothing is built until a getter asks for it.
     */
    public LazyScopedStore(LocalStoreScope scope, MMVKStore store) {
        reader = LazyKt.lazy(new ScopedProxyGetter(scope, store));
        writer = LazyKt.lazy(new ScopedProxySync(scope, store));
        editor = LazyKt.lazy(new ScopedProxyAsync(scope, store));
    }

    @Override
    public final StoreReader getReader() {
        // Kotlin's default lazy is synchronized, so concurrent first calls share one instance. The
        // cast fails if the initializer yields something else.
        return (StoreReader) reader.getValue();
    }

    @Override
    public final CacheWriter getWriter() {
        return (CacheWriter) writer.getValue();
    }

    @Override
    public final StoreEditor getEditor() {
        return (StoreEditor) editor.getValue();
    }
}
