/*
 * Uncaught-exception handler that only prints the throwable's stack trace to standard error.
 */
package ai.cyrelio.analytics.utils;

public final class ThreadUtils$NamedThreadFactory$StackTraceHandler implements Thread.UncaughtExceptionHandler {
  @Override
  public final void uncaughtException(Thread thread, Throwable ex) {
    ex.printStackTrace();
  }
}
