/*
 * When DataUploadQueue runs this task, the shared monitor's uploadState returns to 1, marking that
 * queue as still processing work.
 */
package app.dispatch;

public final class MonitorUploadResetRunnable implements Runnable {
    @Override
    public final void run() {
        MonitorQueue current = MonitorQueue.INSTANCE;
        MonitorQueue monitorQueue = MonitorQueue.Companion.getInstance();
        if (monitorQueue != null) {
            monitorQueue.uploadState = 1;
        }
    }
}
