/*
 * Shared SQL that removes the DbBtResumeData rows of one task key; Room caches the compiled
 * statement between acquire and release.
 */
package com.next.app.downloader.db;

import androidx.room.SharedSQLiteStatement;

public final class BtResumeDataDeleteStatement extends SharedSQLiteStatement {
    public BtResumeDataDeleteStatement(DownloadDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DbBtResumeData WHERE task_key = ?";
    }
}
