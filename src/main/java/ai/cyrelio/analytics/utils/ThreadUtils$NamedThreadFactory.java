/*
 * Thread factory that counts with its own inherited AtomicLong value and makes non-daemon,
 * minimum-priority LoggingThreads, each with a handler that prints stack traces.
 */
package ai.cyrelio.analytics.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadUtils$NamedThreadFactory extends AtomicLong implements ThreadFactory {

  static {
    new AtomicInteger(1);
  }

  @Override
  public final Thread newThread(Runnable r) {
    // The name is the literal "null" plus the counter, which starts at 0: the first thread is
    // "null0", the second "null1".
    Thread t = new ThreadUtils$NamedThreadFactory$LoggingThread(r, "null" + this.getAndIncrement());
    t.setDaemon(false);
    t.setUncaughtExceptionHandler(new ThreadUtils$NamedThreadFactory$StackTraceHandler());
    // 优先级越高，越先执行
    t.setPriority(Thread.MIN_PRIORITY);
    return t;
  }
}
