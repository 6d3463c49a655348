// Written for the build: the analytics database's migrations that EventStorage adds (their first-commit bodies are missing; these bring an older file to the schema DTAnalyticsDB_Impl checks).
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migrations {

    private Migrations() {
    }

    /** Version 2 deduplicates events by event_syn. */
    public static final Migration migration_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `events` ADD COLUMN `event_syn` TEXT");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_event_syn` ON `events` (`event_syn`)");
        }
    };

    /** Version 3 keeps the SDK's settings in configs. */
    public static final Migration migration_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT)");
        }
    };
}
