/*
 * Declares one operation that removes stored resume data by task key.
 */
package com.next.app.downloader.db;

public interface BtResumeDataDao {
    void deleteByKey(String key);
}
