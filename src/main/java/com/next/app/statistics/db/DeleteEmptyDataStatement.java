/*
 * Shared statement whose SQL selects LocalCache rows for deletion by their data_json value and
 * takes no bound arguments.
 */
package com.next.app.statistics.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEmptyDataStatement extends SharedSQLiteStatement {

    public DeleteEmptyDataStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LocalCache WHERE data_json = NULL OR data_json = ''";
    }
}
