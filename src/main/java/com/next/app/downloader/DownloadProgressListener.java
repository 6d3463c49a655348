/*
 * Adds each recorded progress chunk to the owning DownloadThread's statistics and stamps the start
 * time on the first chunk; calls without the record flag, or with no statistics object, change
 * nothing.
 */
package com.next.app.downloader;

import android.os.SystemClock;

import app.download.ProgressListener;
import com.next.app.downloader.model.DownloadStatistics;

public final class DownloadProgressListener implements ProgressListener {
   public final DownloadThread thread;

   public DownloadProgressListener(DownloadThread thread) {
      this.thread = thread;
   }

   @Override
   public final void onProgress(int bytes, boolean record) {
      if (record) {
         DownloadStatistics statistics = this.thread.statistics;
         if (statistics != null) {
            // Widened to long so the running total can go past the int range.
            long length = bytes;
            // Holding the statistics lock makes the start-time check-and-set and the addition one
            // step against other writers.
            synchronized (statistics) {
               // The first recorded chunk marks the start time.
               if (statistics.startTime == 0L) {
                  statistics.startTime = SystemClock.uptimeMillis();
               }
               statistics.downloadedBytes += length;
            }
         }
      }
   }
}
