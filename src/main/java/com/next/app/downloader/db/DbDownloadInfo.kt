/*
 * Room entity that stores one row per download task in table DbDownloadInfo, keyed by task_key.
 * The row holds where the file goes, how it is fetched, its current state and errors, and its
 * timing.
 */
package com.next.app.downloader.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.download.config.DownloadUrl

/**
 * Fields declared var may be reassigned after the row is built, while val fields keep their
 * creation values. download_source and referrer are the columns added by MIGRATION_1_2 and
 * MIGRATION_2_3.
 */
@Entity(tableName = "DbDownloadInfo")
data class DbDownloadInfo(
    @PrimaryKey @ColumnInfo(name = "task_key") val taskKey: String?,
    @Embedded @ColumnInfo(name = "url") val downloadUrl: DownloadUrl?,
    @ColumnInfo(name = "dir") var fileDir: String?,
    @ColumnInfo(name = "name") var fileName: String?,
    @ColumnInfo(name = "thread_count") val threadCount: Int,
    @ColumnInfo(name = "part_support") var partSupport: Boolean,
    @ColumnInfo(name = "state") var state: String?,
    @ColumnInfo(name = "content_length") var contentLength: Long,
    @ColumnInfo(name = "content_type") var contentType: String?,
    @ColumnInfo(name = "error_code") var errorCode: Int,
    @ColumnInfo(name = "error_msg") var errorReason: String?,
    @ColumnInfo(name = "create_time") val createTime: Long,
    @ColumnInfo(name = "update_time") var updateTime: Long,
    @ColumnInfo(name = "retry_count") var retryCount: Int,
    @ColumnInfo(name = "duration") var downloadDuration: Long,
    @ColumnInfo(name = "request_range_align") val requestRangeAlign: Boolean,
    @ColumnInfo(name = "request_range_size") val requestRangeLength: Long,
    @ColumnInfo(name = "ext_info_data") var extInfoData: String?,
    @ColumnInfo(name = "download_source") val source: String?,
    @ColumnInfo(name = "referrer") val referrer: String?
)
