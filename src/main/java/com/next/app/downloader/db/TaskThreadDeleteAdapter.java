/*
 * Binds a DbTaskRecord to a DELETE that matches task key, position and extension URL together, so
 * one call removes only rows equal to that record in all three columns.
 */
package com.next.app.downloader.db;

import androidx.room.RoomDatabase;

public final class TaskThreadDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public TaskThreadDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DbTaskThread` WHERE `task_key` = ? AND `position` = ? AND `ext_url` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        DbTaskRecord value = (DbTaskRecord)entity;
        if (value.getTaskKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getTaskKey());
        }

        statement.bindLong(2, value.getPosition());
        // A null URL binds SQL NULL, and ext_url = NULL is never true, so such a record deletes
        // nothing.
        if (value.getExtUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getExtUrl());
        }

    }
}
