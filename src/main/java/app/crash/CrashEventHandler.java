/*
 * Sends uncaught exceptions to an optional CrashCallback and then to whichever default handler was
 * installed before this one. init installs the handler as the process-wide default just once,
 * guarded by the lock and reporting flag in CrashHandlerState. It also stores the earlier handler
 * there so that uncaughtException can forward to it.
 */
package app.crash;

import functions.CrashCallback;

import android.util.Log;

public final class CrashEventHandler implements Thread.UncaughtExceptionHandler {
    public final CrashCallback crashTracker;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashEventHandler", "A fatal exception has occurred on thread: " + thread.getName() + ". Preparing to track event.", throwable);
        try {
            CrashCallback tracker = this.crashTracker;
            if (tracker != null) {
                try {
                    // Only Exception is caught here. An Error thrown by the callback escapes this
                    // block, but the finally block still forwards the original crash.
                    tracker.invoke(thread, throwable);
                } catch (Exception e) {
                    Log.e("CrashEventHandler", "An error occurred while tracking the crash event. This will not prevent the original crash from being reported.", e);
                }
            }
        } finally {
            // the crash is always passed on to the previously installed handler
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = CrashHandlerState.defaultHandler;
            // If no handler existed before init, the crash is logged and tracked but not
            // forwarded.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }

    public CrashEventHandler(CrashCallback crashTracker) {
        this.crashTracker = crashTracker;
    }

    // Installs the handler once; the handler found before it still gets every crash afterwards.
    public static void init(CrashCallback crashTracker) {
        synchronized (CrashHandlerState.lock) {
            if (CrashHandlerState.reporting) {
                return;
            }
            // The earlier handler must be read before it is replaced. If it were read afterwards
            // it would be this handler, and each crash would be forwarded to itself.
            CrashHandlerState.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashEventHandler(crashTracker));
            CrashHandlerState.reporting = true;
        }
    }
}
