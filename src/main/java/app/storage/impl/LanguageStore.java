/*
 * Provides the app-scoped language_store as a StoreProvider through one shared INSTANCE. Each
 * accessor passes straight through to the LazyScopedStore made in the constructor, so reads,
 * writes and edits all reach the same underlying store.
 */
package app.storage.impl;

import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;

import app.storefactory.AppContextHolder;

public final class LanguageStore implements StoreProvider {

    public static final LanguageStore INSTANCE = new LanguageStore();

    public final LazyScopedStore store;

    public LanguageStore() {
        // It uses LocalStoreScope.App like DeviceStore, while UserStore and EventStore use User;
        // unlike those three stores, it passes false and 12 instead of true and 8.
        var scopedStore = AppContextHolder.createStore(LocalStoreScope.App, "language_store", false, 12);
        this.store = scopedStore;
    }

    /**
     * Unlike the static accessors of DeviceStore and UserStore, these are instance methods, so
     * callers go through LanguageStore.INSTANCE.
     */
    @Override
    public final StoreReader getReader() {
        return store.getReader();
    }

    @Override
    public final CacheWriter getWriter() {
        return store.getWriter();
    }

    @Override
    public final StoreEditor getEditor() {
        return store.getEditor();
    }
}
