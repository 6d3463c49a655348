package com.next.app.downloader.db;

import androidx.room.RoomDatabase;

/**
 * Binds a DbTaskRecord into an INSERT OR REPLACE. A row that conflicts on a unique key is replaced
 * rather than rejected.
 */
public final class TaskThreadInsertAdapter extends androidx.room.AZ {
    public TaskThreadInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public String dA() {
        return "INSERT OR REPLACE INTO `DbTaskThread` (`task_key`,`position`,`length`,`ready_len`,`time`,`retry_count`,`ext_url`,`ext_filename`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void sx(iKQ.ti statement, Object entity) {
        // Parameter indexes are 1-based and follow the column order in dA. Reordering either side
        // without the other puts values into the wrong columns.
        DbTaskRecord value = (DbTaskRecord)entity;
        if (value.taskKey == null) {
            statement.fiX(1);
        } else {
            statement.drg(1, value.taskKey);
        }

        statement.eaX(2, value.position);
        statement.eaX(3, value.length);
        statement.eaX(4, value.readyLength);
        statement.eaX(5, value.time);
        statement.eaX(6, value.retryCount);
        if (value.extUrl == null) {
            statement.fiX(7);
        } else {
            statement.drg(7, value.extUrl);
        }

        if (value.extFilename == null) {
            statement.fiX(8);
        } else {
            statement.drg(8, value.extFilename);
        }

    }
}
