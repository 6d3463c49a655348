package com.next.app.downloader.db;

import androidx.room.RoomDatabase;

/**
 * Deletes a single row, matched on task_key, position and ext_url together.
 */
public final class TaskThreadDeleteAdapter extends androidx.room.AZ {
    public TaskThreadDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public String dA() {
        return "DELETE FROM `DbTaskThread` WHERE `task_key` = ? AND `position` = ? AND `ext_url` = ?";
    }

    @Override
    public final void sx(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // A null taskKey or extUrl binds NULL, which never satisfies = ?, so such rows are never
        // matched.
        DbTaskRecord value = (DbTaskRecord)entity;
        if (value.getTaskKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getTaskKey());
        }

        statement.bindLong(2, value.getPosition());
        if (value.getExtUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getExtUrl());
        }

    }
}
