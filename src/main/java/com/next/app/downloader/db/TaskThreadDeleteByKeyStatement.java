/*
 * Shared SQL that removes every DbTaskThread row of one task key; Room caches the compiled
 * statement between acquire and release.
 */
package com.next.app.downloader.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TaskThreadDeleteByKeyStatement extends SharedSQLiteStatement {
    public TaskThreadDeleteByKeyStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DbTaskThread WHERE task_key = ?";
    }
}
