/*
 * Schema migration from version 1 to 2 that adds an integer priority column to LocalCache; NOT
 * NULL DEFAULT 0 gives every existing row the value 0.
 */
package app.db.migration;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.db.base.BaseMigration;

/**
 * 添加新字段
 */
public final class PriorityMigration extends BaseMigration {
    @Override
    public void migrate(FrameworkSQLiteDatabase framework) {
        framework.execSQL("ALTER TABLE LocalCache ADD COLUMN 'priority' INTEGER NOT NULL DEFAULT 0");
    }

    public PriorityMigration() {
        super(1, 2);
    }
}
