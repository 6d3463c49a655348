/*
 * Data-access contract for the LocalCache table: inserting entries, reading the highest-ranked
 * ones, and deleting by content, by exact time index or by a time cutoff.
 */
package com.next.app.statistics.db;

import java.util.ArrayList;

public interface LocalCacheDao {

    void insertAll(ArrayList<CacheEntry> localCaches);

    ArrayList<CacheEntry> queryLatest(int maxNumber);

    void insert(CacheEntry cacheEntry);

    int deleteByData(String str);

    int deleteByTimeIndex(long timeIndex);

    int deleteOlderThan(long timeIndex);
}
