/*
 * Keeps one task's cached file spans under a byte limit: spans that are added go into a
 * time-ordered set with a running size, and once the size passes maxSize the oldest spans go back
 * to the task for removal.
 */
package com.next.app.downloader.cache;

import java.util.TreeSet;

public final class SpanCache implements SpanListener {
   public final CacheTask task;
   public long totalSize;

   public SpanCache(CacheTask task, long maxSize) {
      this.task = task;
      this.maxSize = maxSize;
      // When two spans have the same modification time, the file path decides, so distinct files
      // with equal times are both kept instead of one being dropped as a duplicate.
      this.spans = new TreeSet<>((FileSpan a, FileSpan b) -> {
         int c = SpanStartComparator.INSTANCE.compare(a, b);
         return c != 0 ? c : a.getFile().toString().compareTo(b.getFile().toString());
      });
   }

   public final long maxSize;
   public final TreeSet<FileSpan> spans;

   // Removes the oldest spans from the task while the cached size is above the limit.
   @Override
   public final void onSpanAdded(FileSpan span) {
      boolean cached;
      if (span.getSpanType() == 1 && span.getFile() != null) {
         cached = true;
      } else {
         cached = false;
      }

      if (cached) {
         this.spans.add(span);
         this.totalSize += span.getLength();

         // The loop never shrinks spans itself; it ends only because task.removeSpan leads back to
         // onSpanRemoved. Example: with a limit of 100 and a size of 80, a 50-byte span brings the
         // size to 130, so the oldest spans go until the size is at most 100.
         while(this.totalSize > this.maxSize && !this.spans.isEmpty()) {
            this.task.removeSpan(this.spans.first());
         }

      }
   }

   @Override
   public final void onSpanRemoved(FileSpan span) {
      boolean cached;
      if (span.getSpanType() == 1 && span.getFile() != null) {
         cached = true;
      } else {
         cached = false;
      }

      if (cached) {
         this.spans.remove(span);
         this.totalSize -= span.getLength();
      }

   }
}
