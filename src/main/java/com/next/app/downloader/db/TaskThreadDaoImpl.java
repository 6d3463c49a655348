/*
 * Stores and reads per-task thread records in the DbTaskThread table through Room. The constructor
 * prepares an insert adapter and a shared delete-by-key statement once, and each DAO method
 * borrows them for a single call. Writes run inside a transaction that commits only after
 * setTransactionSuccessful, so an exception rolls the whole call back. findByKey reads without a
 * transaction and maps each cursor row into a DbTaskRecord.
 */
package com.next.app.downloader.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class TaskThreadDaoImpl implements TaskThreadDao {
    /**
     * Database that every method checks, queries and runs its transactions on.
     */
    public final RoomDatabase __db;

    public final TaskThreadInsertAdapter __insertAdapterOfDbTaskRecord;

    public final TaskThreadDeleteByKeyStatement __preparedStmtOfDeleteByKey;

    public TaskThreadDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDbTaskRecord = new TaskThreadInsertAdapter(__db);
        new TaskThreadDeleteAdapter(__db);
        this.__preparedStmtOfDeleteByKey = new TaskThreadDeleteByKeyStatement(__db);
    }

    @Override
    public void insertAll(final DbTaskRecord... dbTaskRecord) {
        __db.assertNotSuspendingTransaction();
        // All records go in one transaction: if any insert throws, endTransaction runs without the
        // success mark and none of them stay. An empty array commits an empty transaction.
        __db.beginTransaction();
        try {
            // A record that conflicts with an existing row replaces it, per the adapter's INSERT
            // OR REPLACE.
            __insertAdapterOfDbTaskRecord.insert(dbTaskRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(final String key) {
        __db.assertNotSuspendingTransaction();
        // The borrowed statement must go back through release, which the finally block does after
        // the transaction ends.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL, and task_key = NULL is never true, so no rows are removed.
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

    @Override
    public ArrayList<DbTaskRecord> findByKey(final String key) {
        final String _sql = "SELECT * FROM DbTaskThread WHERE task_key = ?";
        // Takes a pooled query with one argument slot; the finally block returns it to the pool
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Columns are located by name, so a result missing any of them throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfTaskKey = CursorUtil.getColumnIndexOrThrow(_cursor, "task_key");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfReadyLen = CursorUtil.getColumnIndexOrThrow(_cursor, "ready_len");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
            final int _cursorIndexOfExtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_url");
            final int _cursorIndexOfExtFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_filename");
            // Sized to the row count, so a key with no rows gives an empty list, not null.
            // Example: a key with three thread rows yields three records in cursor order.
            final ArrayList<DbTaskRecord> _result = new ArrayList<DbTaskRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DbTaskRecord _item;
                final String _tmpTaskKey;
                // Text columns are null-checked and may come back null, while the numeric columns
                // are read directly.
                if (_cursor.isNull(_cursorIndexOfTaskKey)) {
                    _tmpTaskKey = null;
                } else {
                    _tmpTaskKey = _cursor.getString(_cursorIndexOfTaskKey);
                }
                final long _tmpPosition;
                _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                final long _tmpLength;
                _tmpLength = _cursor.getLong(_cursorIndexOfLength);
                final long _tmpReadyLength;
                _tmpReadyLength = _cursor.getLong(_cursorIndexOfReadyLen);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                final String _tmpExtUrl;
                if (_cursor.isNull(_cursorIndexOfExtUrl)) {
                    _tmpExtUrl = null;
                } else {
                    _tmpExtUrl = _cursor.getString(_cursorIndexOfExtUrl);
                }
                final String _tmpExtFilename;
                if (_cursor.isNull(_cursorIndexOfExtFilename)) {
                    _tmpExtFilename = null;
                } else {
                    _tmpExtFilename = _cursor.getString(_cursorIndexOfExtFilename);
                }
                // Argument order must match DbTaskRecord's constructor; the cursor indexes above
                // keep it independent of the table's column order.
                _item = new DbTaskRecord(_tmpTaskKey,_tmpPosition,_tmpLength,_tmpReadyLength,_tmpTime,_tmpRetryCount,_tmpExtUrl,_tmpExtFilename);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
