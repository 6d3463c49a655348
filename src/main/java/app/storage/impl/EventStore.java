package app.storage.impl;

import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;

import app.storefactory.AppContextHolder;

/**
 * Each accessor hands out the wrapped store's own reader, writer or editor.
 */
public final class EventStore {

    public static final EventStore INSTANCE = new EventStore();

    public final LazyScopedStore store;

    public EventStore() {
        // User scope with the same flag and size as UserStore; only the name differs.
        var scopedStore = AppContextHolder.createStore(LocalStoreScope.User, "event_driven_store", true, 8);
        this.store = scopedStore;
    }

    // Static, so callers reach the store through the class, as with DeviceStore and UserStore.
    public static StoreReader getReader() {
        return INSTANCE.store.getReader();
    }

    public static CacheWriter getWriter() {
        return INSTANCE.store.getWriter();
    }

    public static StoreEditor getEditor() {
        return INSTANCE.store.getEditor();
    }

    /** The reader, under the name the event-driven center reads it by. */
    public static StoreReader getInstance() {
        return getReader();
    }

    /** The writer, under the name the event-driven service writes it by. */
    public static CacheWriter prefs() {
        return getWriter();
    }
}
