/*
 * Room deletion adapter for LocalCache that removes a row by its primary key: bind fills the
 * single placeholder with the entry's timeIndex. The parameter is cast to CacheEntry, so passing
 * any other type throws ClassCastException.
 */
package com.next.app.statistics.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalCacheDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        sqliteStatement.bindLong(1, ((CacheEntry) obj).timeIndex);
    }

    public LocalCacheDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LocalCache` WHERE `time_index` = ?";
    }
}
