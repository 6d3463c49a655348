package app.storage.impl;

import app.storage.api.CacheWriter;
import app.storage.api.GsonProvider;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.data.model.user.UserInfo;
import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;

import app.storefactory.AppContextHolder;

public final class UserStore {

    public static final UserStore INSTANCE = new UserStore();

    public final LazyScopedStore store;

    public UserStore() {
        // User scope; DeviceStore.isEasterEggEnabled and SessionConfig.userStores also use this
        // store.
        var scopedStore = AppContextHolder.createStore(LocalStoreScope.User, "user_store", true, 8);
        this.store = scopedStore;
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
     * Gives 0 when the count has never been stored.
     */
    public static int getTopUpDialogCount() {
        return getReader().getInt("show_top_up_dialog_count", 0);
    }

    /** The signed-in user AccountCenter.saveUser stored as JSON; null when absent or unreadable. */
    public static UserInfo getUser() {
        String json = getReader().getString("user_info");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonProvider.gson.fromJson(json, UserInfo.class);
        } catch (Exception e) {
            return null;
        }
    }
}
