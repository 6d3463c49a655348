/*
 * Compares two CacheTask objects through the span sets their evictors keep, so a sorted collection
 * of tasks puts the least recently touched task first.
 */
package com.next.app.downloader.cache;

import java.util.Comparator;
import java.util.TreeSet;

// Orders tasks by the time of their latest span, oldest first.
public final class CacheTaskComparator<T> implements Comparator {
   public static final CacheTaskComparator INSTANCE = new CacheTaskComparator<>();

   @Override
   public final int compare(Object first, Object second) {
      CacheTask task = (CacheTask) first;
      CacheTask otherTask = (CacheTask) second;
      TreeSet<FileSpan> spans = task.getEvictor().spans;
      long otherTime = 0L;
      long time;
      if (!spans.isEmpty()) {
         // last() returns the greatest span under the set's own comparator, taken here as the
         // latest one; a task with no spans counts as time 0 and sorts before any task that has
         // spans.
         time = spans.last().getLastModified();
      } else {
         time = 0L;
      }

      TreeSet<FileSpan> otherSpans = otherTask.getEvictor().spans;
      if (!otherSpans.isEmpty()) {
         otherTime = otherSpans.last().getLastModified();
      }

      long difference = time - otherTime;
      byte result;
      if (difference == 0L) {
         result = 0;
      } else if (difference < 0L) {
         result = -1;
      } else {
         result = 1;
      }

      return result;
   }
}
