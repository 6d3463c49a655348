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
    public final void sx(iKQ.ti statement, Object entity) {
        // A null taskKey or extUrl binds NULL, which never satisfies = ?, so such rows are never
        // matched.
        DbTaskRecord value = (DbTaskRecord)entity;
        if (value.taskKey == null) {
            statement.fiX(1);
        } else {
            statement.drg(1, value.taskKey);
        }

        statement.eaX(2, value.position);
        if (value.extUrl == null) {
            statement.fiX(3);
        } else {
            statement.drg(3, value.extUrl);
        }

    }
}
