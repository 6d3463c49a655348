/*
 * Holds session values set once when the class loads: the uid stored under current_uid in the
 * device store, and a list holding the user store.
 */
package app.session2;

import app.storage.api.StoreProvider;
import app.storage.impl.DeviceStore;
import app.storage.impl.UserStore;

import java.util.ArrayList;

public final class SessionConfig {

    public static final SessionConfig INSTANCE = new SessionConfig();

    /**
     * Read only at class initialisation, so later writes to current_uid show up here only if the
     * field is reassigned.
     */
    public static String currentUid = DeviceStore.INSTANCE.getReader().getString("current_uid");

    public static final ArrayList userStores = kotlin.collections.CollectionsKt.arrayListOf(new StoreProvider[]{UserStore.INSTANCE.store});
}
