/*
 * Data access contract for DbCacheSpan rows: single and bulk inserts, deletes, and a full read.
 */
package com.next.app.downloader.db;

import java.util.ArrayList;

public interface SpanDao {
   void delete(DbCacheSpan span);

   void deleteByTaskKey(String taskKey);

   ArrayList getAll();

   void insert(DbCacheSpan span);

   void insertAll(DbCacheSpan... spans);
}
