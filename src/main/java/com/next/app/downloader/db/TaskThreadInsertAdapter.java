/*
 * Writes one DbTaskRecord into DbTaskThread, or replaces the row it conflicts with, by binding the
 * record's eight fields to the statement's placeholders.
 */
package com.next.app.downloader.db;

import androidx.room.RoomDatabase;

public final class TaskThreadInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public TaskThreadInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a record that hits an existing unique key overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `DbTaskThread` (`task_key`,`position`,`length`,`ready_len`,`time`,`retry_count`,`ext_url`,`ext_filename`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Parameter indexes are 1-based and follow the column order in createQuery. Reordering either side
        // without the other puts values into the wrong columns.
        DbTaskRecord value = (DbTaskRecord)entity;
        // Nullable text fields bind SQL NULL when absent, while the numeric fields are always
        // bound.
        if (value.getTaskKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getTaskKey());
        }

        statement.bindLong(2, value.getPosition());
        statement.bindLong(3, value.getLength());
        statement.bindLong(4, value.getReadyLength());
        statement.bindLong(5, value.getTime());
        // The int retry count is widened to long for bindLong.
        statement.bindLong(6, value.getRetryCount());
        if (value.getExtUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getExtUrl());
        }

        if (value.getExtFilename() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getExtFilename());
        }

    }
}
