// Stand-in for the Facebook SDK's profile manager (no Facebook service here): holds the current profile.
package fbsdk;

public final class ProfileStore {
    public static final Companion Companion = new Companion();

    private static ProfileStore instance;

    private Object current;

    public static final class Companion {
        public synchronized ProfileStore getInstance() {
            if (instance == null) instance = new ProfileStore();
            return instance;
        }
    }

    /** Sets the current profile; writeToCache has no cache to write here. */
    public void setCurrent(Object profile, boolean writeToCache) {
        current = profile;
    }
}
