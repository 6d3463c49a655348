/*
 * Maps a DbDownloadInfo onto the twenty columns of an INSERT OR REPLACE into DbDownloadInfo, so a
 * row that conflicts on a primary or unique key overwrites the existing one. Nullable text fields
 * become SQL NULL, booleans become 1 or 0, and the DownloadUrl object is stored as JSON text. The
 * adapter keeps its DAO so it can reach the same converter field that the DAO's reads use.
 */
package com.next.app.downloader.db;

import androidx.room.EntityInsertionAdapter;

import com.google.gson.Gson;
import com.next.app.common.utils.JsonUtils;

import app.download.config.DownloadUrl;

public final class DownloadInfoInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * The owning DAO, set once in the constructor and used in bind to reach its converter.
     */
    public final DownloadDaoImpl dao;

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
        // The cast assumes the entity passed to insert is a DbDownloadInfo.
        DbDownloadInfo dbDownloadInfo = (DbDownloadInfo) obj;
        String str = dbDownloadInfo.getTaskKey();
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
        this.dao.converter.getClass();
        DownloadUrl downloadUrl = dbDownloadInfo.getDownloadUrl();
        Gson gson = JsonUtils.gson;
        // The URL object is stored as JSON text made by JsonUtils. DownloadDaoImpl parses this
        // column back into a DownloadUrl with Gson, so both sides must agree on the format. Unlike
        // the other text columns, this one is bound without a null check.
        sqliteStatement.bindString(2, JsonUtils.toJson(downloadUrl));
        String str2 = dbDownloadInfo.getFileDir();
        if (str2 == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, str2);
        }
        String str3 = dbDownloadInfo.getFileName();
        if (str3 == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, str3);
        }
        // Each bind index must match the column's position in createQuery. For example,
        // thread_count is 5, state is 7 and referrer is 20.
        sqliteStatement.bindLong(5, dbDownloadInfo.getThreadCount());
        // part_support is stored as 1 or 0. The reader maps any nonzero value back to true.
        sqliteStatement.bindLong(6, dbDownloadInfo.getPartSupport() ? 1L : 0L);
        String str4 = dbDownloadInfo.getState();
        if (str4 == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindString(7, str4);
        }
        sqliteStatement.bindLong(8, dbDownloadInfo.getContentLength());
        String str5 = dbDownloadInfo.getContentType();
        if (str5 == null) {
            sqliteStatement.bindNull(9);
        } else {
            sqliteStatement.bindString(9, str5);
        }
        // The numeric fields from here on are bound directly as longs and are never NULL.
        sqliteStatement.bindLong(10, dbDownloadInfo.getErrorCode());
        String str6 = dbDownloadInfo.getErrorReason();
        if (str6 == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindString(11, str6);
        }
        sqliteStatement.bindLong(12, dbDownloadInfo.getCreateTime());
        sqliteStatement.bindLong(13, dbDownloadInfo.getUpdateTime());
        sqliteStatement.bindLong(14, dbDownloadInfo.getRetryCount());
        sqliteStatement.bindLong(15, dbDownloadInfo.getDownloadDuration());
        // request_range_align follows the same 1 or 0 encoding as part_support.
        sqliteStatement.bindLong(16, dbDownloadInfo.getRequestRangeAlign() ? 1L : 0L);
        sqliteStatement.bindLong(17, dbDownloadInfo.getRequestRangeLength());
        String str7 = dbDownloadInfo.getExtInfoData();
        if (str7 == null) {
            sqliteStatement.bindNull(18);
        } else {
            sqliteStatement.bindString(18, str7);
        }
        // The source value fills the download_source column at index 19.
        String str8 = dbDownloadInfo.getSource();
        if (str8 == null) {
            sqliteStatement.bindNull(19);
        } else {
            sqliteStatement.bindString(19, str8);
        }
        String str9 = dbDownloadInfo.getReferrer();
        if (str9 == null) {
            sqliteStatement.bindNull(20);
        } else {
            sqliteStatement.bindString(20, str9);
        }
    }

    /**
     * The DAO is stored after super, so it is set before Room can call bind.
     */
    public DownloadInfoInsertAdapter(DownloadDaoImpl downloadDaoImpl, DownloadDatabase downloadDatabase) {
        super(downloadDatabase);
        this.dao = downloadDaoImpl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // The column order here fixes the bind indexes in bind. Adding a column requires a
        // placeholder here and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `DbDownloadInfo` (`task_key`,`url`,`file_dir`,`file_name`,`thread_count`,`part_support`,`state`,`content_length`,`content_type`,`error_code`,`error_reason`,`create_time`,`update_time`,`retry_count`,`download_duration`,`request_range_align`,`request_range_length`,`ext_info_data`,`download_source`,`referrer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
