/*
 * Shares the compiled SQL that deletes download records by task key. Callers bind the key at index
 * 1, execute, and release the statement.
 */
package com.next.app.downloader.db;

import androidx.room.SharedSQLiteStatement;

public final class DownloadInfoDeleteByTaskStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DbDownloadInfo WHERE task_key = ?";
    }

    public DownloadInfoDeleteByTaskStatement(DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
    }
}
