/*
 * Handles uncaught thread exceptions by logging only the throwable's message at level 6.
 */
package app.dispatch;

import app.diag.Logger2;

public final class LogUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Logger2.log(6, e.getMessage());
    }
}
