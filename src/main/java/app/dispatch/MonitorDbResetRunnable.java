/*
 * When DbQueue runs this task, the shared monitor's dbState returns to 1, marking that queue as
 * still processing work.
 */
package app.dispatch;

public final class MonitorDbResetRunnable implements Runnable {
    @Override
    public final void run() {
        MonitorQueue current = MonitorQueue.INSTANCE;
        MonitorQueue monitorQueue = MonitorQueue.Companion.getInstance();
        if (monitorQueue != null) {
            monitorQueue.dbState = 1;
        }
    }
}
