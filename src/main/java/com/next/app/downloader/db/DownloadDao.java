/*
 * Declares the reads and writes on stored download records, each selected by a task key or
 * filtered by a set of states.
 */
package com.next.app.downloader.db;

import java.util.ArrayList;

public interface DownloadDao {
    void delete(DbDownloadInfo dbDownloadInfo);

    void deleteByTaskKey(String str);

    void insert(DbDownloadInfo dbDownloadInfo);

    DbDownloadInfo getByTaskKey(String str);

    ArrayList getByStates(String... strArr);
}
