package com.next.app.downloader.db;

import androidx.room.AZ;

public final class DownloadInfoDeleteAdapter extends AZ {
    @Override // androidx.room.AZ
    public final void sx(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
        String str = ((DbDownloadInfo) obj).getTaskKey();
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
    }

    @Override // androidx.room.AZ
    public final String dA() {
        return "DELETE FROM `DbDownloadInfo` WHERE `task_key` = ?";
    }

    public DownloadInfoDeleteAdapter(DownloadDatabase downloadDatabase) {
        super(downloadDatabase, 0);
    }
}
