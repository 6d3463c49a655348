// Stand-in for the Facebook SDK's access-token manager (no Facebook service here): holds the current access token.
package fbsdk;

import com.facebook.AccessToken;

public final class AccessTokenStore {
    public static final Companion Companion = new Companion();

    private static AccessTokenStore instance;

    private AccessToken current;

    public static final class Companion {
        public synchronized AccessTokenStore getInstance() {
            if (instance == null) instance = new AccessTokenStore();
            return instance;
        }
    }

    /** Sets the current token; saveToCache has no cache to write here. */
    public void setCurrent(AccessToken token, boolean saveToCache) {
        current = token;
    }
}
