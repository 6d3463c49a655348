package app.storage.impl;

import app.config2.BoolConstants;
import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;

import app.storefactory.AppContextHolder;

public final class DeviceStore {

    public static final DeviceStore INSTANCE = new DeviceStore();

    public static final DeviceStore instance = INSTANCE;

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

    // Static, so callers reach the store through the class.
    public static StoreReader getReader() {
        return INSTANCE.store.getReader();
    }

    // Static, so callers reach the store through the class.
    public static CacheWriter getWriter() {
        return INSTANCE.store.getWriter();
    }

    // Static, so callers reach the store through the class.
    public static StoreEditor getEditor() {
        return INSTANCE.store.getEditor();
    }

    /**
     * getString takes no default, so a missing key gives whatever the reader returns.
     */
    public static String getLastLoginNumber() {
        return getReader()
                .getString("key_last_login_number");
    }

    /** The uid this device last stored as current ("current_uid"); blank when none. */
    public String get() {
        String uid = getReader().getString("current_uid");
        return uid == null ? "" : uid;
    }
}
