/*
 * Detects stalled worker queues with a reset-and-check cycle. startMonitoring posts to MainQueue,
 * DataUploadQueue and DbQueue a task that sets the matching volatile state field to 1, then
 * schedules a follow-up on the Android main looper 60000 ms later. SwitchRunnable's type 0 check
 * reads these states, treats any value other than 1 as a queue whose reset task never ran, sets
 * all three to 2 for the next round, and posts startMonitoring again when pendingReport is true.
 */
package app.dispatch;

import ai.cyrelio.analytics.taskqueue.CheckDbCountLambda;
import ai.cyrelio.quality.QualityMonitor;

import android.os.Handler;
import android.os.Looper;

/**
 * Monitors the task queues MainQueue, DataUploadQueue and DbQueue.
 */
public final class MonitorQueue extends TaskQueue {

    /**
     * Value 1 means the queue ran its reset task since the last check; the check writes 2, and the
     * fields are volatile because worker threads write them while the main thread reads them.
     */
    public volatile int mainState = 1;

    public volatile int uploadState = 1;

    public volatile int dbState = 1;

    public boolean pendingReport;

    public static volatile MonitorQueue INSTANCE;

    public final void startMonitoring() {
        try {
            Integer count = new CheckDbCountLambda().countBlocking();
            if (count != null && count > 100) {
                kotlin.Lazy<QualityMonitor> lazyInstance = QualityMonitor.lazyInstance;
                QualityMonitor.QualityMonitorCompanion.getInstance();
            }

            MainQueue.getInstance().postTask(new MonitorMainResetRunnable());

            DataUploadQueue.getInstance().postTask(new MonitorUploadResetRunnable());

            DbQueue.getInstance().postTask(new MonitorDbResetRunnable());

            // Post a delayed task on the main thread after 60000 ms
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 0), 60000L);

        } catch (Throwable throwable) {
            // Rethrown unchanged, so checked exceptions from the blocking count pass through
            // without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public MonitorQueue() {
        super("MonitorQueue");
    }

    public static final class Companion {

        public static MonitorQueue getInstance() {
            if (MonitorQueue.INSTANCE == null) {
                synchronized (MonitorQueue.class) {
                    if (MonitorQueue.INSTANCE == null) {
                        MonitorQueue.INSTANCE = new MonitorQueue();
                    }
                }
            }
            return MonitorQueue.INSTANCE;
        }
    }
}
