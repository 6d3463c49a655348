/*
 * Compares TaskInfo objects through DownloadDispatcher.isActiveStatus on each state, then breaks
 * ties by create time or by completed size.
 */
package com.next.app.downloader;

import com.next.app.downloader.publish.TaskInfo;

import java.util.Comparator;

// Active tasks come first, newest first; the others follow, largest completed size first.
public final class TaskPriorityComparator<T> implements Comparator {
   public static final TaskPriorityComparator INSTANCE = new TaskPriorityComparator<>();

   @Override
   public final int compare(Object first, Object second) {
      TaskInfo info = (TaskInfo) first;
      TaskInfo otherInfo = (TaskInfo) second;
      Object lock = DownloadDispatcher.lock;
      if (DownloadDispatcher.isActiveStatus(info.state) && DownloadDispatcher.isActiveStatus(otherInfo.state)) {
         // The arguments are swapped so the larger createTime sorts earlier; for example, 200
         // comes before 100.
         return Long.compare(otherInfo.createTime, info.createTime);
      } else if (DownloadDispatcher.isActiveStatus(info.state)) {
         return -1;
      } else {
         // If exactly one task is active, the active one wins; if neither is, the swapped
         // arguments put the larger completedSize first.
         return DownloadDispatcher.isActiveStatus(otherInfo.state) ? 1 : Long.compare(otherInfo.completedSize, info.completedSize);
      }
   }
}
