/*
 * Orders FileSpan objects by last-modified time, oldest first.
 */
package com.next.app.downloader.cache;

import java.util.Comparator;

public final class SpanStartComparator<T> implements Comparator {
   public static final SpanStartComparator INSTANCE = new SpanStartComparator<>();

   @Override
   public final int compare(Object first, Object second) {
      FileSpan span = (FileSpan) first;
      FileSpan otherSpan = (FileSpan) second;
      byte result;
      long difference;
      // Only the sign of the difference is kept: times 1000 and 1500 give -500, which maps to -1.
      difference = span.getLastModified() - otherSpan.getLastModified();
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
