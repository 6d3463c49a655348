// Stand-in: the key-value store factory that the app's stores call as app.storefactory.AppContextHolder.createStore:
// an MMKV store of that name, unencrypted, opened lazily in its scope. The mask marks the arguments the caller left to
// their defaults (4: multi-process, off by default).
package app.storefactory;

import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;
import com.next.repository.cache.storeimpl.MMVKStore;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static LazyScopedStore createStore(LocalStoreScope scope, String name, boolean multiProcess, int mask) {
        boolean multi = (mask & 4) == 0 && multiProcess;
        return new LazyScopedStore(scope, new MMVKStore(name, null, multi));
    }
}
