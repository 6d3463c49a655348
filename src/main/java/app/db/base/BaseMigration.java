// Written for the build: a Room migration whose step runs on the framework database that Room's default open helper hands in.
package app.db.base;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public abstract class BaseMigration extends Migration {

    public BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        migrate((FrameworkSQLiteDatabase) db);
    }

    public abstract void migrate(FrameworkSQLiteDatabase framework);
}
