/*
 * Shares the compiled SQL that deletes metadata rows for one task key. Callers bind the key at
 * index 1, execute, and release the statement.
 */
package com.next.app.downloader.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MetadataDeleteByTaskStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DbMetadataInfo WHERE task_key = ?";
    }

    public MetadataDeleteByTaskStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
