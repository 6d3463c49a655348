package com.next.app.statistics.db;

import androidx.room.AZ;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalCacheDeleteAdapter extends AZ {

    @Override
    public final void sx(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Matches by primary key only; dataJson and priority are ignored.
        sqliteStatement.bindLong(1, ((CacheEntry) obj).timeIndex);
    }

    public LocalCacheDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String dA() {
        return "DELETE FROM `LocalCache` WHERE `time_index` = ?";
    }
}
