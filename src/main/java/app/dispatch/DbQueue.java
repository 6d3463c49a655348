/*
 * Provides one lazily created TaskQueue named DBQueue, shared by every caller of getInstance.
 */
package app.dispatch;

public final class DbQueue extends TaskQueue {

    public static volatile DbQueue INSTANCE;

    public static DbQueue getInstance() {
        if (INSTANCE == null) {
            synchronized (DbQueue.class) {
                // The second null check under the lock keeps concurrent first calls from creating
                // two queues.
                if (INSTANCE == null) {
                    INSTANCE = new DbQueue();
                }
            }
        }
        return INSTANCE;
    }

    public DbQueue() {
        super("DBQueue");
    }

}
