/*
 * Creates plain threads for any ThreadFactory caller, giving each one the same fixed name;
 * INSTANCE is the shared object.
 */
package com.next.app.downloader;

import java.util.concurrent.ThreadFactory;

public final class DispatcherThreadFactory implements ThreadFactory {
   public static final DispatcherThreadFactory INSTANCE = new DispatcherThreadFactory();

   @Override
   public final Thread newThread(Runnable obj) {
      Thread thread = new Thread(obj, "download-bt-thread-dispatcher");
      return thread;
   }
}
