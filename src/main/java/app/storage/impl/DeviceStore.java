package app.storage.impl;

import app.config2.BoolConstants;
import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;

import app.storefactory.AppContextHolder;

public final class DeviceStore implements StoreProvider {

    public static final DeviceStore INSTANCE = new DeviceStore();

    public final LazyScopedStore store;

    public DeviceStore() {
        // Uses the App scope, unlike UserStore and EventStore, which use the User scope.
        var scopedStore = AppContextHolder.createStore(LocalStoreScope.App, "device_common_store", true, 8);
        store = scopedStore;
    }

    /**
     * Reads from UserStore, not from this device store.
     */
    public static boolean isEasterEggEnabled() {
        return UserStore.INSTANCE.getReader()
                .getBoolean("easter_egg", BoolConstants.falseValue);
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

    /**
     * getString takes no default, so a missing key gives whatever the reader returns.
     */
    public final String getLastLoginNumber() {
        return this.getReader()
                .getString("key_last_login_number");
    }
}
