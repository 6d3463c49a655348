/*
 * Provides one lazily created TaskQueue named DataUploadQueue, shared by every caller of
 * getInstance.
 */
package app.dispatch;

public final class DataUploadQueue extends TaskQueue {

    public static volatile DataUploadQueue INSTANCE;

    public static DataUploadQueue getInstance() {
        if (INSTANCE == null) {
            synchronized (DataUploadQueue.class) {
                // Rechecked under the lock so racing first callers build only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new DataUploadQueue();
                }
            }
        }
        return INSTANCE;
    }

    public DataUploadQueue() {
        super("DataUploadQueue");
    }

}
