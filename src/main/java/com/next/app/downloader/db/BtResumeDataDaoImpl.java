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
        // This follows the same flow as the task-thread delete: bind the key and run aAO, then
        // call KO and release the statement in finally.
        __db.dA();
        final iKQ.ti _stmt = __preparedStmtOfDeleteByKey.d();
        int _argIndex = 1;
        // A null key binds NULL and matches no rows.
        if (key == null) {
            _stmt.fiX(_argIndex);
        } else {
            _stmt.drg(_argIndex, key);
        }
        __db.iO();
        try {
            _stmt.aAO();
            __db.YO();
        } finally {
            __db.KO();
            __preparedStmtOfDeleteByKey.iO(_stmt);
        }
    }
}
