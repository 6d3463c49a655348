/*
 * Reusable Room statement that deletes the splash rows whose splashId equals its single bound
 * parameter.
 */
package local.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSplashByIdStatement extends SharedSQLiteStatement {
    public DeleteSplashByIdStatement(RoomDatabase __database) {
        super(__database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM table_splash_info WHERE splashId = ?";
    }
}
