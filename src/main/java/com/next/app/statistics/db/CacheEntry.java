/*
 * One LocalCache row: timeIndex is the primary key, and dataJson may be null.
 */
package com.next.app.statistics.db;

public final class CacheEntry {
    public long timeIndex;
    public String dataJson;
    
    public int priority;
}
