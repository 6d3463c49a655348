/*
 * Removes one DbDownloadInfo row by binding only the entity's task key into a keyed delete. Every
 * other field of the entity is ignored.
 */
package com.next.app.downloader.db;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class DownloadInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
        // A null task key binds SQL NULL. Because `task_key = NULL` never holds, no row is
        // deleted.
        String str = ((DbDownloadInfo) obj).getTaskKey();
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DbDownloadInfo` WHERE `task_key` = ?";
    }

    public DownloadInfoDeleteAdapter(DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }
}
