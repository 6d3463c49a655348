/*
 * Defines a thread named GmsDynamite in a given group. It drops to the lowest priority, then
 * blocks on its own monitor and does no work until it is interrupted.
 */
package dynamite.loader;

import android.os.Process;

public final class GmsDynamiteThread extends Thread {

    public GmsDynamiteThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        synchronized (this) {
            // Keeps the thread parked until it is interrupted.
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
