package app.storage.impl;

import app.crypto.CryptoUtil;
import app.errorutil.ErrorText;
import app.storage.api.CacheWriter;
import app.storage.api.StoreEditor;
import app.storage.api.StoreProvider;
import app.storage.api.StoreReader;

import com.next.base.corelib.log.LoggerExtKt;
import com.next.repository.cache.LocalStoreScope;
import com.next.repository.cache.storeimpl.LazyScopedStore;
import com.next.repository.cache.storeimpl.MMVKStore;

public final class TokenStore {

    public static final TokenStore INSTANCE = new TokenStore();

    public final LazyScopedStore store;

    public TokenStore() {
        LocalStoreScope scope = LocalStoreScope.App;
        // Built directly, not through AppContextHolder.createStore like the other stores.
        MMVKStore store = new MMVKStore("token_store", "TOKEN_STORE_CRYPT_KEY_LEVEL1", true);
        this.store = new LazyScopedStore(scope, store);
    }

    // On failure the stored tokens are dropped and null is returned.
    public static String decryptToken(String encrypted) {
        String decrypted;
        try {
            // Uses the LEVEL2 key, separate from the LEVEL1 key given to the store.
            decrypted = CryptoUtil.decrypt(encrypted, "TOKEN_STORE_CRYPT_KEY_LEVEL2");
        } catch (Exception e) {
            // Any exception from decrypt, whatever its cause, ends up here.
            LoggerExtKt.getAppLog().log("TokenStore", ErrorText.describe(e));
            // Both tokens are removed together, so neither is left without the other.
            getWriter().remove("account_access_token");
            getWriter().remove("account_refresh_token");
            decrypted = null;
        }

        return decrypted;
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
}
