/*
 * Shared, reusable statement that deletes LocalCache rows whose data_json equals one bound value;
 * deleteByData acquires, binds and releases it.
 */
package com.next.app.statistics.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByDataStatement extends SharedSQLiteStatement {

    public DeleteByDataStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LocalCache WHERE data_json = ?";
    }
}
