/*
 * Shared static state that lets CrashEventHandler install once and chain handlers.
 */
package app.crash;

public final class CrashHandlerState {
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static final Object lock = new Object();
    public static volatile boolean reporting;
}
