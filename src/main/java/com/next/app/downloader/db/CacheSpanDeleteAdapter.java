/*
 * Deletes a single cache span row from DbCacheDlSpan, matched on its task key, its file path and
 * its position in the file. Room compiles the SQL from createQuery and calls bind with each entity
 * before running the delete.
 */
package com.next.app.downloader.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class CacheSpanDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
        DbCacheSpan dbCacheSpan = (DbCacheSpan) obj;
        String str = dbCacheSpan.getTaskKey();
        // A null key or path is bound as SQL NULL. Because `= NULL` never evaluates true, such a
        // span matches no row and nothing is deleted.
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
        // The three bind indexes follow the placeholder order in createQuery: 1 is the key, 2 is
        // the path and 3 is the position.
        sqliteStatement.bindLong(3, dbCacheSpan.getPositionInFile());
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DbCacheDlSpan` WHERE `task_key` = ? AND `file_path` = ? AND `pos_in_file` = ?";
    }

    public CacheSpanDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
