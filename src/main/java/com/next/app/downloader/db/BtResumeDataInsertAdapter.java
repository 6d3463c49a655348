/*
 * Room insertion adapter for DbBtResumeData whose statement inserts a task_key and resume_data
 * row, or replaces a row it conflicts with; bind never reads the entity argument.
 */
package com.next.app.downloader.db;

public final class BtResumeDataInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public BtResumeDataInsertAdapter(DownloadDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DbBtResumeData` (`task_key`,`resume_data`) VALUES (?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Both columns are always bound as NULL.
        statement.bindNull(1);
        statement.bindNull(2);
    }
}
