/*
 * Holds the reusable statement that sets a config's value by name; ConfigDaoImpl binds value
 * first, name second.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConfigUpdateStatement extends SharedSQLiteStatement {
    public ConfigUpdateStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update configs set value = ? where name = ?";
    }
}
