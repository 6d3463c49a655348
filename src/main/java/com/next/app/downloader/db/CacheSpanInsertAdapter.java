/*
 * Writes a DbCacheSpan as one row of DbCacheDlSpan, binding six values in the column order named
 * by createQuery. Room's insertion adapter acquires the compiled statement, calls bind for each
 * entity and runs the insert.
 */
package com.next.app.downloader.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class CacheSpanInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
        DbCacheSpan dbCacheSpan = (DbCacheSpan) obj;
        String str = dbCacheSpan.getTaskKey();
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
        String str2 = dbCacheSpan.getFilePath();
        if (str2 == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, str2);
        }
        // The numeric fields are primitives and are bound directly. Only the two text columns
        // above can be NULL.
        sqliteStatement.bindLong(3, dbCacheSpan.getPositionInFile());
        sqliteStatement.bindLong(4, dbCacheSpan.getPositionInTask());
        sqliteStatement.bindLong(5, dbCacheSpan.getSpanLength());
        sqliteStatement.bindLong(6, dbCacheSpan.getTime());
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR REPLACE makes a row that collides on a primary or unique key overwrite the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `DbCacheDlSpan` (`task_key`,`file_path`,`pos_in_file`,`pos_in_task`,`span_length`,`time`) VALUES (?,?,?,?,?,?)";
    }

    public CacheSpanInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
