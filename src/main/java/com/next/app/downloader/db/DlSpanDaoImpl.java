/*
 * Implements SpanDao over the DbCacheDlSpan table. Each write wraps one prepared statement in a
 * Room transaction, and getAll maps every row of the table into a DbCacheSpan. The three statement
 * helpers are built once per DAO from the same database and reused, so every write releases the
 * statement it acquired. Every method first asserts that it is not running inside a suspending
 * transaction.
 */
package com.next.app.downloader.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class DlSpanDaoImpl implements SpanDao {
    public final RoomDatabase db;
    /**
     * Deletes one row matched by task key, file path and position in file.
     */
    public final CacheSpanDeleteAdapter deleteAdapter;
    /**
     * Deletes all rows for one task key.
     */
    public final CacheSpanDeleteByTaskStatement deleteStatement;
    /**
     * Used for single inserts and for batch inserts.
     */
    public final CacheSpanInsertAdapter insertAdapter;

    public DlSpanDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new CacheSpanInsertAdapter(database);
        this.deleteAdapter = new CacheSpanDeleteAdapter(database);
        this.deleteStatement = new CacheSpanDeleteByTaskStatement(database);
    }

    @Override // com.next.app.downloader.db.SpanDao
    public final void delete(DbCacheSpan dbCacheSpan) {
        RoomDatabase roomDatabase = this.db;
        // Room throws here when called from the context of a coroutine-based transaction, because
        // this blocking call would otherwise run outside it.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            CacheSpanDeleteAdapter deleteAdapter = this.deleteAdapter;
            // The statement is acquired inside the transaction and released in the inner finally.
            // This returns it to the shared holder even when binding or execution throws.
            androidx.sqlite.db.SupportSQLiteStatement acquire = deleteAdapter.acquire();
            try {
                deleteAdapter.bind(acquire, dbCacheSpan);
                acquire.executeUpdateDelete();
            } finally {
                deleteAdapter.release(acquire);
            }
            // This line is reached only if the delete did not throw. When it is skipped,
            // endTransaction rolls the change back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.next.app.downloader.db.SpanDao
    public final void insert(DbCacheSpan dbCacheSpan) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(dbCacheSpan);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.next.app.downloader.db.SpanDao
    public final void insertAll(DbCacheSpan... dbCacheSpanArr) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All spans in the array are written in one transaction, so either every row is
            // committed or, on an exception, none is. An empty array commits an empty transaction.
            this.insertAdapter.insert(dbCacheSpanArr);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.next.app.downloader.db.SpanDao
    public final void deleteByTaskKey(String str) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        CacheSpanDeleteByTaskStatement deleteByTaskStatement = this.deleteStatement;
        androidx.sqlite.db.SupportSQLiteStatement acquire = deleteByTaskStatement.acquire();
        // The key is bound before the transaction begins. A null key binds SQL NULL, which matches
        // no row.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            // The statement is released in the same finally as endTransaction, so it goes back to
            // the holder whether or not the delete threw.
            deleteByTaskStatement.release(acquire);
        }
    }

    @Override // com.next.app.downloader.db.SpanDao
    public final ArrayList getAll() {
        // The query takes zero arguments: it has no placeholders and reads the whole table.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DbCacheDlSpan", 0);
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = roomDatabase.query(acquire, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // instead of reading the wrong slot.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "task_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "file_path");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pos_in_file");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "pos_in_task");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "span_length");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "time");
            // The list is presized to the row count. An empty table gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                long j = query.getLong(columnIndexOrThrow3);
                long j2 = query.getLong(columnIndexOrThrow4);
                long j3 = query.getLong(columnIndexOrThrow5);
                long j4 = query.getLong(columnIndexOrThrow6);
                arrayList.add(new DbCacheSpan(string, string2, j, j2, j3, j4));
            }
            // The cursor is closed and the query returned to Room's pool on both the normal path
            // and the exception path.
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }
}
