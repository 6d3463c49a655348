/*
 * Holds the Room database for cached statistics entries and hands out its DAO through a lazily
 * built, shared instance. Callers run DAO work in one of three ways: runSync on the current
 * thread, suspendSync inside a coroutine, or runAsync on the IO dispatcher. Each path catches
 * exceptions, posts a DbErrorReportTask and logs the message instead of rethrowing. Building the
 * database registers migrations and a callback that queues analytics events when the file is
 * created or opened.
 */
package com.next.app.statistics.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.migration.PriorityMigration
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.impl.ZLog
import com.next.app.statistics.publish.AnalyticsMessages
import com.next.app.statistics.utils.DbErrorReportTask
import com.next.app.statistics.utils.StatUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Schema version 2 with one entity; moving an existing file between versions relies on the
 * migrations added in createDatabase.
 */
@Database(
    entities = [
        CacheEntry::class
    ], version = 2, exportSchema = true
)
abstract class StatisticsDataBase : RoomDatabase() {

    companion object {
        /**
         * Public and mutable so CloseBlock can reset it; a null here makes the next getInstance
         * build a fresh database.
         */
        @JvmField
        var instance: StatisticsDataBase? = null
        private val migrations = arrayOf(PriorityMigration())

        /**
         * Synchronized so concurrent first calls build only one database; the same instance is
         * then returned until the field is set back to null.
         */
        @Synchronized
        fun getInstance(): StatisticsDataBase? {
            if (instance == null) {
                instance = createDatabase()
            }
            return instance
        }

        /**
         * Builds a new database on every call without storing it; only getInstance caches the
         * result.
         */
        fun createDatabase(): StatisticsDataBase {
            val builder = Room.databaseBuilder(
                ConfigHolder.appContext,
                StatisticsDataBase::class.java, "entertain_sns_statistics.db"
            )
            // Lets runSync query the DAO even when it is called from the main thread.
            builder.allowMainThreadQueries()
            builder.addCallback(object : RoomDatabase.Callback() {
                // Runs only when the file is first created, queuing a stat_create_db event with
                // time, network info, a random log id and app version.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val data =
                        hashMapOf<String, String>("action" to "stat_create_db")
                    data["logtime"] = System.currentTimeMillis().toString()
                    data["net"] = ConfigHolder.Holder.instance.netInfo.orEmpty()
                    data["log_id"] = UUID.randomUUID().toString()
                    data["ver"] =
                        StatUtils.getVersionName(ConfigHolder.appContext)
                    data["verc"] =
                        StatUtils.getVersionCode(ConfigHolder.appContext)!!
                    AnalyticsMessages.instance.addData(data, 1)
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // Skips the open event until ConfigHolder is initialized; onCreate has no such
                    // check.
                    if (!ConfigHolder.initialized) return
                    val data = hashMapOf<String, String>("action" to "stat_open_db")
                    data["logtime"] = System.currentTimeMillis().toString()
                    data["net"] = ConfigHolder.Holder.instance.netInfo.orEmpty()
                    data["log_id"] = UUID.randomUUID().toString()
                    data["ver"] =
                        StatUtils.getVersionName(ConfigHolder.appContext)
                    data["verc"] =
                        StatUtils.getVersionCode(ConfigHolder.appContext)!!
                    AnalyticsMessages.instance.addData(data, 1)
                }
            })
            // Room throws at open if no registered migration leads from the stored version to the
            // current one.
            builder.addMigrations(*migrations)
            return builder.build()
        }

        /**
         * Returns the block's result, or null when it throws, so a null result from the block
         * looks the same as a failure.
         */
        suspend fun <R> suspendSync(block: suspend LocalCacheDao.() -> R): R? {
            return try {
                (getInstance() ?: createDatabase()).dao().block()
            } catch (e: Exception) {
                AnalyticsMessages.instance.post(DbErrorReportTask(e.message))
                ConfigHolder.statConfig
                ZLog.getInstance().log(
                    "StatisticsDataBase",
                    "suspendSync error: " + e.message
                )
                null
            }
        }

        /**
         * Blocking counterpart of suspendSync for non-suspending DAO code; errors are reported and
         * swallowed, so callers get no failure signal.
         */
        fun runSync(block: LocalCacheDao.() -> Unit) {
            try {
                (getInstance() ?: createDatabase()).dao().block()
            } catch (e: Exception) {
                AnalyticsMessages.instance.post(DbErrorReportTask(e.message))
                ConfigHolder.statConfig
                ZLog.getInstance().log(
                    "StatisticsDataBase",
                    "sync error: " + e.message
                )
            }
        }

        fun runAsync(block: suspend LocalCacheDao.() -> Unit) {
            // Launched in GlobalScope, so the work is not tied to any caller's lifecycle and this
            // method returns before the block runs.
            GlobalScope.launch(Dispatchers.IO) {
                // Errors inside the block are already reported by suspendSync; this handler also
                // prints the stack trace for anything escaping it.
                try {
                    suspendSync(block)
                } catch (e: Exception) {
                    AnalyticsMessages.instance.post(DbErrorReportTask(e.message))
                    ConfigHolder.statConfig
                    ZLog.getInstance().log(
                        "StatisticsDataBase",
                        "async error: " + e.message
                    )
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Room generates the implementation; every helper above reaches the DAO through this.
     */
    abstract fun dao(): LocalCacheDao


}
