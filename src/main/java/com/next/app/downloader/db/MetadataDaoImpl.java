/*
 * Implements ResumeDataDao over the DbMetadataInfo table: one keyed insert-or-replace, one keyed
 * lookup and one keyed delete. The ext map is stored as JSON text through the shared Gson instance
 * and parsed back using a TypeToken for a string map. The insert helper is an anonymous adapter
 * built in the constructor. Writes run inside transactions, while the lookup reads without one.
 */
package com.next.app.downloader.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.next.app.common.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.Map;

import app.misc.AppCallbacks;

public final class MetadataDaoImpl implements ResumeDataDao {
    /**
     * All statements and queries run against this database.
     */
    public final RoomDatabase db;
    /**
     * Shared statement that removes a metadata row by task key.
     */
    public final MetadataDeleteByTaskStatement deleteStatement;
    /**
     * Inserts or replaces a metadata row, including its ext map serialized as JSON.
     */
    public final EntityInsertionAdapter<Object> insertAdapter;
    /**
     * Created before the constructor body runs, so the anonymous adapter can reach it through
     * MetadataDaoImpl.this.
     */
    public final AppCallbacks converter = new AppCallbacks();

    public MetadataDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // The anonymous adapter captures this DAO, which gives bind access to the converter field.
        this.insertAdapter = new EntityInsertionAdapter<Object>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public final String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts on a primary or unique key
                // overwrite the existing entry.
                return "INSERT OR REPLACE INTO `DbMetadataInfo` (`task_key`,`redirect_url`,`content_length`,`content_type`,`ext`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
                MetadataInfo metadataInfo = (MetadataInfo) obj;
                // Fields are read directly from MetadataInfo, and null text binds SQL NULL.
                String str = metadataInfo.taskKey;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                String str2 = metadataInfo.redirectUrl;
                if (str2 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str2);
                }
                // The content length is a primitive long and is bound as is.
                sqliteStatement.bindLong(3, metadataInfo.contentLength);
                String str3 = metadataInfo.contentType;
                if (str3 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str3);
                }
                MetadataDaoImpl.this.converter.getClass();
                Map<String, String> map = metadataInfo.ext;
                // Gson turns a null map into the text null, and findByKey turns that text back
                // into a null map. An empty map is stored as {}.
                sqliteStatement.bindString(5, JsonUtils.gson.toJson(map));
            }
        };
        // the deletion adapter is built but never stored
        new MetadataDeleteAdapter(roomDatabase);
        // Only the keyed delete statement is kept for deleteByKey.
        this.deleteStatement = new MetadataDeleteByTaskStatement(roomDatabase);
    }

    @Override // com.next.app.downloader.db.ResumeDataDao
    public final void insert(MetadataInfo metadataInfo) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // A failure while binding or writing skips setTransactionSuccessful, so the row is
            // rolled back.
            this.insertAdapter.insert(metadataInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // com.next.app.downloader.db.ResumeDataDao
    public final MetadataInfo findByKey(String str) {
        Map<String, String> map;
        // The query declares one argument, the task key, bound at index 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DbMetadataInfo WHERE task_key = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        MetadataInfo metadataInfo = null;
        // This lookup runs without an explicit transaction, and a null cancellation signal leaves
        // it uncancellable.
        Cursor query = roomDatabase.query(acquire, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "task_key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "redirect_url");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content_length");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "content_type");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            // Only the first matching row is read. With no match the method returns null.
            if (query.moveToFirst()) {
                String string2 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                long j = query.getLong(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                this.converter.getClass();
                // A fresh TypeToken subclass carries the string-map type, so Gson builds a map of
                // strings instead of an untyped one.
                Type type = new MapDataConverter$stringToMap$1().getType();
                // A NULL column or the stored text null both give a null map, and malformed JSON
                // throws before the finally runs.
                map = (Map) JsonUtils.gson.fromJson(string, type);
                // The constructor takes content type before content length, which is the reverse
                // of the table's column order.
                metadataInfo = new MetadataInfo(string2, string3, string4, j, map);
            }
            return metadataInfo;
        } finally {
            // This cleanup runs on every exit, including a null result or a parse failure.
            query.close();
            acquire.release();
        }
    }

    @Override // com.next.app.downloader.db.ResumeDataDao
    public final void deleteByKey(String str) {
        RoomDatabase roomDatabase = this.db;
        roomDatabase.assertNotSuspendingTransaction();
        MetadataDeleteByTaskStatement metadataDeleteByTaskStatement = this.deleteStatement;
        // The statement is bound before the transaction opens. A null key binds SQL NULL, which
        // deletes nothing.
        androidx.sqlite.db.SupportSQLiteStatement acquire = metadataDeleteByTaskStatement.acquire();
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
            // The shared statement is released after endTransaction, whether or not the delete
            // threw.
            metadataDeleteByTaskStatement.release(acquire);
        }
    }
}
