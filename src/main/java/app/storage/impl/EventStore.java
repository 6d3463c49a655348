package app.storage.impl;

import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;

import app.storefactory.AppContextHolder;

/**
 * Each accessor hands out the wrapped store's own reader, writer or editor.
 */
public final class EventStore implements StoreProvider {

    public static final EventStore INSTANCE = new EventStore();

    public final LazyScopedStore store;

    public EventStore() {
        // User scope with the same flag and size as UserStore; only the name differs.
        var scopedStore = AppContextHolder.createStore(LocalStoreScope.User, "event_driven_store", true, 8);
        this.store = scopedStore;
    }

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
