/*
 * Narrows a directory listing to the files of one cache task, judged by the task's key as a prefix
 * and "dat" as a suffix.
 */
package com.next.app.downloader.cache;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class CacheFileFilter implements FilenameFilter {
   public final CacheTask cacheTask;

   public CacheFileFilter(CacheTask cacheTask) {
      this.cacheTask = cacheTask;
   }

   @Override
   public final boolean accept(File dir, String name) {
      boolean accepted;
      // Both checks are case-sensitive, and null names are rejected.
      if (name != null && StringsKt.startsWith(name, this.cacheTask.getKey(), false) && StringsKt.endsWith(name, "dat", false)) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }
}
