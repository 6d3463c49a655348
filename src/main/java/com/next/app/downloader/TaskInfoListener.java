/*
 * Single-method callback that receives a task's TaskInfo when the task changes.
 */
package com.next.app.downloader;

import com.next.app.downloader.publish.TaskInfo;

public interface TaskInfoListener {
   void onTaskChanged(TaskInfo taskInfo);
}
