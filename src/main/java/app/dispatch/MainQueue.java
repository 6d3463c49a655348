/*
 * Provides one lazily created TaskQueue named MainQueue; getMainQueue just calls getInstance, so
 * both return the same object.
 */
package app.dispatch;

public final class MainQueue extends  TaskQueue {
    public static volatile MainQueue INSTANCE;

    public static MainQueue getInstance() {
        if (INSTANCE == null) {
            synchronized (MainQueue.class) {
                // Checked again under the lock so only one thread constructs the queue.
                if (INSTANCE == null) {
                    INSTANCE = new MainQueue();
                }
            }
        }
        return INSTANCE;
    }

    public MainQueue() {
        super("MainQueue");
    }

    public static MainQueue getMainQueue() {
        return getInstance();
    }


}
