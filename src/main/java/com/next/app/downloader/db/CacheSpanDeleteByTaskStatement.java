/*
 * Holds the shared, reusable SQL that removes every cache span row for one task key. Callers
 * acquire the statement, bind the key at index 1, execute it and then release it.
 */
package com.next.app.downloader.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CacheSpanDeleteByTaskStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DbCacheDlSpan WHERE task_key = ?";
    }

    public CacheSpanDeleteByTaskStatement(RoomDatabase database) {
        super(database);
    }
}
