/*
 * Contract for reading, deleting and bulk-inserting DbTaskRecord rows by task key.
 */
package com.next.app.downloader.db;

import java.util.ArrayList;

public interface TaskThreadDao {

    ArrayList<DbTaskRecord> findByKey(String key) ;

    void deleteByKey(String key) ;

    void insertAll(DbTaskRecord... dbTaskRecord) ;
}
