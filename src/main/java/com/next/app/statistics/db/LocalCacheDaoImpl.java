/*
 * Implements LocalCacheDao over a RoomDatabase: inserts go through LocalCacheInsertAdapter, the
 * read runs a pooled RoomSQLiteQuery, and each delete borrows one of the shared statements built
 * in the constructor. Every method first asserts it is not inside a suspending transaction, then
 * runs its work in its own transaction and marks it successful only after the work completes, so
 * an exception leaves nothing committed. Statements and the pooled query are released in finally
 * blocks so the next call can reuse them.
 */
package com.next.app.statistics.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalCacheDaoImpl implements LocalCacheDao {

    public final RoomDatabase database;
    public final LocalCacheInsertAdapter insertAdapter;
    public final DeleteByTimeIndexStatement deleteByTimeStatement;
    public final DeleteByDataStatement deleteByDataStatement;
    public final DeleteOlderThanStatement deleteOlderStatement;

    // The shared statements are built once here, so repeated calls reuse the same compiled SQL
    // instead of preparing new statements.
    public LocalCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LocalCacheInsertAdapter(database);
        new LocalCacheDeleteAdapter(database);
        this.deleteByTimeStatement = new DeleteByTimeIndexStatement(database);
        this.deleteByDataStatement = new DeleteByDataStatement(database);
        this.deleteOlderStatement = new DeleteOlderThanStatement(database);
        new DeleteEmptyDataStatement(database);
    }

    @Override
    public void insertAll(ArrayList<CacheEntry> localCaches) {
        // Throws if called inside a coroutine-based transaction, where these blocking calls are
        // not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entries are written in one transaction, so if any insert throws, none are
            // committed; an entry whose timeIndex already exists replaces the stored row.
            this.insertAdapter.insert(localCaches);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList<CacheEntry> queryLatest(int limit) {
        // Rows are sorted by priority first and then by time_index, both descending. Example: rows
        // (time 1, priority 0), (time 2, priority 1) and (time 3, priority 0) with a limit of 2
        // return time 2, then time 3. A limit of 0 returns an empty list, and a negative limit
        // leaves SQLite with no row cap.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM LocalCache ORDER BY priority DESC,time_index DESC LIMIT ?", 1);
        acquire.bindLong(1, (long) limit);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor query = this.database.query(acquire, null);
            try {
                // Column indexes are resolved by name once, before the loop; a missing column
                // throws instead of reading the wrong field.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "time_index");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "data_json");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "priority");
                ArrayList<CacheEntry> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    CacheEntry cacheEntry = new CacheEntry();
                    cacheEntry.timeIndex = query.getLong(columnIndexOrThrow);
                    // data_json is nullable, so an SQL NULL stays a null dataJson rather than
                    // going through getString.
                    cacheEntry.dataJson = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    cacheEntry.priority = query.getInt(columnIndexOrThrow3);
                    arrayList.add(cacheEntry);
                }
                // The transaction is marked successful only after every row has been copied into
                // the list.
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and the query is returned to RoomSQLiteQuery's pool even if
                // reading throws; the released query must not be used again.
                query.close();
                acquire.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(CacheEntry cacheEntry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(cacheEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteByData(String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByDataStatement.acquire();
        // A null argument is bound as SQL NULL, and since an equality test against NULL is never
        // true, no rows are deleted in that case.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            // The return value is the number of rows removed, so it is 0 when no data_json
            // matches.
            int count = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, so the next deleteByData call
            // can acquire it again.
            this.deleteByDataStatement.release(acquire);
        }
    }

    @Override
    public int deleteByTimeIndex(long timeIndex) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByTimeStatement.acquire();
        // time_index is the primary key, so this delete returns 0 or 1.
        acquire.bindLong(1, timeIndex);
        this.database.beginTransaction();
        try {
            int count = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            this.deleteByTimeStatement.release(acquire);
        }
    }

    @Override
    public int deleteOlderThan(long timeIndex) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteOlderStatement.acquire();
        // The comparison includes the cutoff: with rows at 100, 200 and 300 and an argument of
        // 200, rows 100 and 200 are removed and 2 is returned.
        acquire.bindLong(1, timeIndex);
        this.database.beginTransaction();
        try {
            int count = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            this.deleteOlderStatement.release(acquire);
        }
    }
}
