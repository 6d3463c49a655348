/*
 * Room insertion adapter for LocalCache: bind maps a CacheEntry's timeIndex, dataJson and priority
 * to the three placeholders in column order. Because the query uses INSERT OR REPLACE, inserting
 * an entry whose time_index already exists overwrites that row instead of failing.
 */
package com.next.app.statistics.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalCacheInsertAdapter extends EntityInsertionAdapter<Object> {

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        CacheEntry value = (CacheEntry) obj;
        sqliteStatement.bindLong(1, value.timeIndex);
        String str = value.dataJson;
        // bindString does not accept null, so a null dataJson is bound as SQL NULL, which the
        // nullable data_json column allows.
        if (str == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, str);
        }
        sqliteStatement.bindLong(3, (long) value.priority);
    }

    public LocalCacheInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `LocalCache` (`time_index`,`data_json`,`priority`) VALUES (?,?,?)";
    }
}
