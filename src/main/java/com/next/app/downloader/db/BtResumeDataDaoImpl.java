/*
 * Deletes resume-data rows by task key through Room: the constructor builds a shared DELETE
 * statement, and each deleteByKey call borrows it, binds the key, runs it inside a transaction and
 * hands it back.
 */
package com.next.app.downloader.db;

import androidx.room.RoomDatabase;

public final class BtResumeDataDaoImpl implements BtResumeDataDao {
    public final RoomDatabase __db;

    public final BtResumeDataDeleteStatement __preparedStmtOfDeleteByKey;

    public BtResumeDataDaoImpl(final DownloadDatabase __db) {
        this.__db = __db;
        new BtResumeDataInsertAdapter(__db);
        this.__preparedStmtOfDeleteByKey = new BtResumeDataDeleteStatement(__db);
    }

    @Override
    public void deleteByKey(final String key) {
        __db.assertNotSuspendingTransaction();
        // acquire gives the cached statement, or a fresh one while another caller holds it, and
        // the release in the finally block frees it again.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        // A null key is bound as SQL NULL, and task_key = NULL is never true, so nothing is
        // deleted.
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKey.release(_stmt);
        }
    }
}
