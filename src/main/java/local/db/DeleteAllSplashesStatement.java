/*
 * Reusable Room statement with no parameters that deletes every row of the splash table.
 */
package local.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSplashesStatement extends SharedSQLiteStatement {
    public DeleteAllSplashesStatement(RoomDatabase __database) {
        super(__database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM table_splash_info";
    }
}
