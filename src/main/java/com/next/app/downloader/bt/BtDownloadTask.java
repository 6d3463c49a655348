/*
 * Abstract DownloadTask subtype whose constructor only passes the listener and database up to
 * DownloadTask.
 */
package com.next.app.downloader.bt;

import com.next.app.downloader.DownloadTask;
import com.next.app.downloader.TaskInfoListener;
import com.next.app.downloader.db.DownloadDatabase;

public abstract class BtDownloadTask extends DownloadTask {
   public BtDownloadTask(TaskInfoListener listener, DownloadDatabase database) {
      super(listener, database);
   }
}
