/*
 * Thread whose run catches any Throwable thrown by its task and logs it under the "ThreadUtils"
 * tag, so task failures never reach the thread's uncaught-exception handler.
 */
package ai.cyrelio.analytics.utils;

import android.util.Log;

public final class ThreadUtils$NamedThreadFactory$LoggingThread extends Thread {
  public ThreadUtils$NamedThreadFactory$LoggingThread(final Runnable runnable, final String name) {
    super(runnable, name);
  }

  @Override
  public final void run() {
    try {
      super.run();
    } catch (final Throwable throwable) {
      Log.e("ThreadUtils", "Request threw uncaught throwable", throwable);
    }
  }
}
