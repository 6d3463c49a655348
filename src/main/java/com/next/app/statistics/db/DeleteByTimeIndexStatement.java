/*
 * Shared, reusable statement that deletes the LocalCache row whose time_index equals the bound
 * value; since time_index is the primary key, at most one row goes.
 */
package com.next.app.statistics.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByTimeIndexStatement extends SharedSQLiteStatement {

    public DeleteByTimeIndexStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LocalCache WHERE time_index = ?";
    }
}
