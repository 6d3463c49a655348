/*
 * Unbounded LinkedBlockingQueue of Runnables whose offer delegates to the standard insertion.
 */
package ai.cyrelio.analytics.utils;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadUtils$TaskQueue extends LinkedBlockingQueue<Runnable> {
  @Override
  public final boolean offer(Runnable first) {
    // 返回值未使用
    size();
    return super.offer(first);
  }
}
