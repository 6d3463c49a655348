/*
 * Implements DownloadDao over the DbDownloadInfo table using Room's prepared statements. Writes
 * wrap one statement in a transaction. Reads map each cursor row into a DbDownloadInfo of twenty
 * columns, parsing the url column from JSON back into a DownloadUrl. The insert adapter holds a
 * reference back to this DAO so that writing and reading go through the same converter field.
 * Every method asserts that it is not called from inside a suspending transaction.
 */
package com.next.app.downloader.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import app.download.config.DownloadUrl;
import app.beauty.data.ApplicationComponent;

public final class DownloadDaoImpl implements DownloadDao {
    /**
     * This is the DownloadDatabase passed to the constructor; every statement and query runs
     * against it.
     */
    public final RoomDatabase db;
    /**
     * Deletes a single record using only its task key.
     */
    public final DownloadInfoDeleteAdapter deleteAdapter;
    public final DownloadInfoDeleteByTaskStatement deleteByTaskStatement;
    /**
     * Inserts or replaces a full record, writing the URL as JSON.
     */
    public final DownloadInfoInsertAdapter insertAdapter;
    /**
     * Field initializers run before the constructor body, so this already exists when the insert
     * adapter, which reaches it through this DAO, is created.
     */
    public final app.misc.AppCallbacks converter = new app.misc.AppCallbacks();

    public DownloadDaoImpl(DownloadDatabase downloadDatabase) {
        this.db = downloadDatabase;
        // Passing this lets the adapter's bind reach the converter field above.
        this.insertAdapter = new DownloadInfoInsertAdapter(this, downloadDatabase);
        this.deleteAdapter = new DownloadInfoDeleteAdapter(downloadDatabase);
        this.deleteByTaskStatement = new DownloadInfoDeleteByTaskStatement(downloadDatabase);
    }

    @Override // com.next.app.downloader.db.DownloadDao
    public final void insert(DbDownloadInfo dbDownloadInfo) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The whole row, including the JSON-encoded URL, is written inside the transaction. A
            // failure during binding rolls the transaction back.
            this.insertAdapter.insert(dbDownloadInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.next.app.downloader.db.DownloadDao
    public final void delete(DbDownloadInfo dbDownloadInfo) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            DownloadInfoDeleteAdapter downloadInfoDeleteAdapter = this.deleteAdapter;
            // The statement is acquired inside the transaction and released in the inner finally,
            // so it returns to the shared holder even if bind or execute throws.
            androidx.sqlite.db.SupportSQLiteStatement acquire = downloadInfoDeleteAdapter.acquire();
            try {
                downloadInfoDeleteAdapter.bind(acquire, dbDownloadInfo);
                acquire.executeUpdateDelete();
            } finally {
                downloadInfoDeleteAdapter.release(acquire);
            }
            // This line is skipped when the delete throws, and endTransaction then rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.next.app.downloader.db.DownloadDao
    public final void deleteByTaskKey(String str) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        DownloadInfoDeleteByTaskStatement downloadInfoDeleteByTaskStatement = this.deleteByTaskStatement;
        // The shared statement is acquired and bound before the transaction opens. A null key
        // binds SQL NULL, which deletes nothing.
        androidx.sqlite.db.SupportSQLiteStatement acquire = downloadInfoDeleteByTaskStatement.acquire();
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
            // The statement is released after endTransaction in the same finally, so it is
            // returned on both success and failure.
            downloadInfoDeleteByTaskStatement.release(acquire);
        }
    }

    @Override // com.next.app.downloader.db.DownloadDao
    public final DbDownloadInfo getByTaskKey(String str) {
        boolean z;
        // The query declares one argument, the task key, which is bound at index 1 below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DbDownloadInfo WHERE task_key = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        // A null cancellation signal means this read cannot be cancelled. Unlike the writes, it
        // runs without an explicit transaction.
        Cursor query = roomDatabase.query(acquire, null);
        try {
            DbDownloadInfo dbDownloadInfo = null;
            // All twenty column indexes are resolved by name before the row is read. Any missing
            // column throws, and the finally still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "task_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "file_dir");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "file_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "thread_count");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "part_support");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "content_length");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "content_type");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "error_code");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "error_reason");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "retry_count");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "download_duration");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "request_range_align");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "request_range_length");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "ext_info_data");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "download_source");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "referrer");
            // Only the first matching row is read. If no row matches, dbDownloadInfo stays null
            // and null is returned.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                this.converter.getClass();
                // The url column holds the JSON written by DownloadInfoInsertAdapter, and Gson
                // parses it back into a DownloadUrl. Gson returns null for a NULL column and
                // throws on malformed text; in the throwing case the finally below still runs.
                DownloadUrl downloadUrl = com.next.app.common.utils.JsonUtils.gson.fromJson(string2, DownloadUrl.class);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                int i = query.getInt(columnIndexOrThrow5);
                // part_support is stored as an integer, and any nonzero value reads as true.
                boolean z2 = query.getInt(columnIndexOrThrow6) != 0;
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long j = query.getLong(columnIndexOrThrow8);
                String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                int i2 = query.getInt(columnIndexOrThrow10);
                String string7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                long j2 = query.getLong(columnIndexOrThrow12);
                long j3 = query.getLong(columnIndexOrThrow13);
                int i3 = query.getInt(columnIndexOrThrow14);
                long j4 = query.getLong(columnIndexOrThrow15);
                // request_range_align uses the same rule: 0 gives false and anything else, for
                // example 1, gives true.
                if (query.getInt(columnIndexOrThrow16) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                // The last four columns are read inline. The argument order follows the column
                // order of the insert statement, from task_key through referrer.
                dbDownloadInfo = new DbDownloadInfo(string, downloadUrl, string3, string4, i, z2, string5, j, string6, i2, string7, j2, j3, i3, j4, z, query.getLong(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
            }
            return dbDownloadInfo;
        } finally {
            // This runs on every exit, including a null result or a parse failure, closing the
            // cursor and returning the query to Room's pool.
            query.close();
            acquire.release();
        }
    }

    @Override // com.next.app.downloader.db.DownloadDao
    public final ArrayList getByStates(String... strArr) {
        boolean z;
        // The IN list is built at runtime because the number of states varies from call to call.
        StringBuilder newBuilder = new StringBuilder("SELECT * FROM DbDownloadInfo WHERE state in (");
        int length = strArr.length;
        // The helper is given the state count so it can write the placeholders for the IN list.
        ApplicationComponent.appendPlaceholders(length, newBuilder);
        // Results are sorted with the most recently updated record first.
        newBuilder.append(") ORDER BY update_time DESC");
        // The argument count equals the number of states. For states {s1, s2}, the query declares
        // two arguments, and the loop binds s1 at index 1 and s2 at index 2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newBuilder.toString(), length + 0);
        // Bind indexes are 1-based, so the counter starts at 1 and advances once per state.
        int i = 1;
        for (String str : strArr) {
            // A null state binds SQL NULL, which matches nothing in an IN list and so selects no
            // extra rows.
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        // This read runs without an explicit transaction, as getByTaskKey does.
        Cursor query = roomDatabase.query(acquire, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "task_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "file_dir");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "file_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "thread_count");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "part_support");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "content_length");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "content_type");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "error_code");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "error_reason");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "update_time");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "retry_count");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "download_duration");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "request_range_align");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "request_range_length");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "ext_info_data");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "download_source");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "referrer");
            // The list is presized to the row count. No matching row gives an empty list rather
            // than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            // Rows are appended in cursor order, so the list keeps the update_time DESC ordering.
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                this.converter.getClass();
                // Each row's url JSON is parsed with the shared Gson instance. A NULL column
                // yields a null DownloadUrl, and malformed JSON aborts the whole read.
                DownloadUrl downloadUrl = com.next.app.common.utils.JsonUtils.gson.fromJson(string2, DownloadUrl.class);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                int i2 = query.getInt(columnIndexOrThrow5);
                boolean z2 = query.getInt(columnIndexOrThrow6) != 0;
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long j = query.getLong(columnIndexOrThrow8);
                String string6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                int i3 = query.getInt(columnIndexOrThrow10);
                String string7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                long j2 = query.getLong(columnIndexOrThrow12);
                long j3 = query.getLong(columnIndexOrThrow13);
                int i4 = query.getInt(columnIndexOrThrow14);
                long j4 = query.getLong(columnIndexOrThrow15);
                if (query.getInt(columnIndexOrThrow16) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                // Arguments follow the same column order as in getByTaskKey, with the final four
                // columns read inline.
                arrayList.add(new DbDownloadInfo(string, downloadUrl, string3, string4, i2, z2, string5, j, string6, i3, string7, j2, j3, i4, j4, z, query.getLong(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released whether the loop finishes or throws.
            query.close();
            acquire.release();
        }
    }
}
