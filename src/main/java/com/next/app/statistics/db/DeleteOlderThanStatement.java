/*
 * Shared statement that deletes every LocalCache row whose time_index is at or below the bound
 * value, so the row exactly at the cutoff is removed too.
 */
package com.next.app.statistics.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOlderThanStatement extends SharedSQLiteStatement {

    public DeleteOlderThanStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LocalCache WHERE time_index <= ?";
    }
}
