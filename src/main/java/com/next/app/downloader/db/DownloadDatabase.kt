/*
 * Defines the Room database for the downloader and gives out one instance per database path,
 * cached in a map under a class-wide lock. getInstance resolves the path and creates the directory
 * if needed. It builds the database on first request with three migrations registered and reuses
 * it afterwards. The migrations add the download_source and referrer columns, recreate
 * DbBtResumeData, and rebuild DbTaskThread with two new text columns and a wider primary key,
 * carrying old rows across through a JSON backup file.
 */
package com.next.app.downloader.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.next.app.common.utils.JsonUtils
import com.next.app.downloader.ext.ExtFileHelper
import hostutil.HostContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Room compares this version with the one stored on disk to choose which registered migrations to
 * run.
 */
@Database(
    entities = [DbDownloadInfo::class, DbTaskRecord::class,
        MetadataInfo::class, DbCacheSpan::class, BtResumeDataEntity::class], version = 6)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadInfoDao(): SpanDao
    abstract fun taskThreadDao(): TaskThreadDao
    abstract fun downloadDao(): DownloadDao
    abstract fun threadDao(): ResumeDataDao
    abstract fun btResumeDao(): BtResumeDataDao

    companion object {
        private val instances = HashMap<String, DownloadDatabase>()

        @Synchronized
        fun getInstance(databaseDir: File?): DownloadDatabase {
            // Without a directory, Room resolves the plain name under the app's default database
            // directory. With one, the full path is used, e.g. directory /x/db gives
            // /x/db/download_database.
            var dbName = "download_database"
            if ((databaseDir != null)) {
                if ((!databaseDir.exists())) {
                    ExtFileHelper.ensureDirExists(HostContext.getAppContext(), databaseDir)
                }
                val file = File(databaseDir, "download_database")
                dbName = file.path ?: "download_database"
            }

            var instance = instances[dbName]

            if ((instance == null)) {
                instance = Room.databaseBuilder(
                    HostContext.getAppContext(), DownloadDatabase::class.java, dbName
                )
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                    .build()
                instances[dbName] = instance
            }

            // instance is assigned on both branches above, so the !! cannot throw.
            return instance!!
        }

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Errors are logged and swallowed, so a failing ALTER, for example for a column
                // that already exists, does not abort the migration.
                try {
                    db.execSQL("ALTER TABLE DbDownloadInfo ADD COLUMN `download_source` TEXT")
                } catch (e: Exception) {
                    HostContext.host.logError("DownloadDatabase", "migrate_1_2 error", e)
                }
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                try {
                    db.execSQL("ALTER TABLE DbDownloadInfo ADD COLUMN `referrer` TEXT")
                    // Dropping before creating ensures the table ends with exactly this schema,
                    // discarding any rows it held.
                    db.execSQL("DROP TABLE IF EXISTS DbBtResumeData")
                    db.execSQL("CREATE TABLE IF NOT EXISTS DbBtResumeData (`task_key` TEXT NOT NULL, `resume_data` BLOB NOT NULL, PRIMARY KEY(`task_key`))")
                } catch (e: Exception) {
                    HostContext.host.logError("DownloadDatabase", "migrate_2_3 error", e)
                }
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // When the context reports no files directory, filesDir stays null and File(null,
                // name) turns the backup into a path relative to the working directory.
                val filesDir: File?
                val dataList = ArrayList<DbTaskRecord>()
                val context = HostContext.getAppContext()
                val dir: File? = context.filesDir
                if (dir != null) {
                    filesDir = dir
                    if ((!filesDir.exists())) {
                        filesDir.mkdirs()
                    }
                } else {
                    filesDir = null
                }
                // The backup lets a retried migration restore rows after DbTaskThread has already
                // been dropped. It is written on the IO dispatcher and waited for, so it exists
                // before the table is dropped.
                val backFile = File(filesDir, "DbTaskThread.backup")
                // When the backup exists the table is not read at all, even if it still holds
                // rows.
                if (backFile.exists()) {
                    dataList.addAll(
                        JsonUtils.parseList(
                            DbTaskRecord::class.java, backFile.reader(Charsets.UTF_8).use {
                                it.readText()
                            }
                        ) as Collection<DbTaskRecord>
                    )
                } else {
                    // Reads the old six-column layout; getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is absent, which fails the migration.
                    val cursor = db.query("SELECT * FROM DbTaskThread")
                    try {
                        val index_task_key = cursor.getColumnIndexOrThrow("task_key")
                        val index_position = cursor.getColumnIndexOrThrow("position")
                        val index_length = cursor.getColumnIndexOrThrow("length")
                        val index_ready_len = cursor.getColumnIndexOrThrow("ready_len")
                        val index_time = cursor.getColumnIndexOrThrow("time")
                        val index_retry_count = cursor.getColumnIndexOrThrow("retry_count")
                        while (cursor.moveToNext()) {
                            dataList.add(
                                DbTaskRecord(
                                    cursor.getString(index_task_key),
                                    cursor.getLong(index_position),
                                    cursor.getLong(index_length),
                                    cursor.getLong(index_ready_len),
                                    cursor.getLong(index_time),
                                    cursor.getInt(index_retry_count),
                                    "",
                                    ""
                                )
                            )
                        }
                        cursor.close()
                    } catch (e: Throwable) {
                        // The cursor is closed on both the normal and the failing path before the
                        // error is rethrown.
                        cursor.close()
                        throw e
                    }
                    // An empty table writes no backup, so an interrupted retry has nothing to
                    // restore and nothing to lose.
                    if (dataList.isNotEmpty()) {
                        runBlocking(Dispatchers.IO) {
                            backFile.writeText(JsonUtils.toJson(dataList))
                        }
                    }
                }
                // The table is dropped and recreated rather than altered because the new primary
                // key adds ext_url, and SQLite's ALTER TABLE cannot change a primary key.
                db.execSQL("DROP TABLE IF EXISTS DbTaskThread")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `DbTaskThread` (" +
                            "`task_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `length` INTEGER NOT NULL, " +
                            "`ready_len` INTEGER NOT NULL, `time` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, " +
                            "`ext_url` TEXT NOT NULL, `ext_filename` TEXT NOT NULL, " +
                            "PRIMARY KEY(`task_key`, `position`, `ext_url`))"
                )
                if (dataList.isNotEmpty()) {
                    try {
                        // All inserts share one transaction: if one throws, endTransaction runs
                        // without setTransactionSuccessful and every row is rolled back.
                        db.beginTransaction()
                        val namedStatement =
                            "INSERT OR REPLACE INTO `DbTaskThread` (" +
                                    "`task_key`,`position`,`length`,`ready_len`,`time`,`retry_count`, `ext_url`, `ext_filename`" +
                                    ") VALUES (?,?,?,?,?,?,?,?)"
                        val statement = db.compileStatement(namedStatement)
                        // One compiled statement is reused for every row, with all eight
                        // parameters rebound each time; use closes it after the loop.
                        statement.use {
                        for (record in dataList) {
                            // INSERT OR REPLACE keeps only the last of any records sharing
                            // task_key, position and ext_url, and since ext_url is empty for rows
                            // read from the table, duplicates by task_key and position collapse to
                            // one.
                            statement.bindString(1, record.taskKey ?: "")
                            statement.bindLong(2, record.position)
                            statement.bindLong(3, record.length)
                            statement.bindLong(4, record.readyLength)
                            statement.bindLong(5, record.time)
                            statement.bindLong(6, record.retryCount.toLong())
                            statement.bindString(7, record.extUrl ?: "")
                            statement.bindString(8, record.extFilename ?: "")
                            statement.executeInsert()
                        }
                        }
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
                // The backup is deleted only after the inserts commit; if an insert throws,
                // execution never gets here and the file stays for the next attempt.
                if (backFile.exists()) {
                    backFile.delete()
                }
            }
        }
    }
}
