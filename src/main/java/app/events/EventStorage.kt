/*
 * Stores analytics events and key-value settings in a Room database shared through
 * DTAnalyticsDB.instance. The constructor opens or reuses that database. insertEvent packs each
 * event with a checksum and keeps a cached row count, clearing the table once it reaches 5000, and
 * verifyChecksum unpacks what was stored. Each suspend method works on the calling thread and
 * resumes once, and a missing database or a failing query gives a fallback value instead of an
 * exception.
 */
package app.events

import ai.cyrelio.analytics.data.room.DTAnalyticsDB
import ai.cyrelio.quality.a
import app.db.HashUtils.ConfigEntry
import app.db.HashUtils.ConfigQuery
import app.db.migration.Migrations
import app.diag.Logger2
import android.content.Context
import android.text.TextUtils
import androidx.room.Room
import androidx.room.RoomDatabase
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EventStorage internal constructor(context: Context) {
    /**
     * Null when the database could not be built; each query method then returns its fallback
     * value.
     */
    private val mDBManager: DTAnalyticsDB?
    private var mCacheSize = -1

    /** The analytics database and the cached event count, under the names EventDataAdapter reads. */
    val database: DTAnalyticsDB? get() = mDBManager

    /**
     * Reads and writes the cached event row count, where -1 means not counted yet; insertEvent
     * counts the table on first use.
     */
    var eventCount: Int
        get() = mCacheSize
        set(value) { mCacheSize = value }

    init {
        var database = DTAnalyticsDB.instance
        // Double-checked locking on the companion lets only one thread build the database, and the
        // re-read inside the lock picks up one built meanwhile.
        if (database == null) {
            synchronized(DTAnalyticsDB.Companion) {
                database = DTAnalyticsDB.instance
                if (database == null) {
                    val created = try {
                        val oldDb = File(context.applicationContext.getDatabasePath("roiquery_analytics_db").absolutePath)
                        val newDb = context.applicationContext.getDatabasePath("cyrelio_ai_core_db")
                        // A database file under the older name is renamed to the current name
                        // first, so Room opens the existing data rather than a new file.
                        if (oldDb.exists()) {
                            oldDb.renameTo(newDb)
                        }
                        val b = Room.databaseBuilder(context, DTAnalyticsDB::class.java, "cyrelio_ai_core_db")
                        b.addMigrations(
                            Migrations.migration_1_2,
                            Migrations.migration_2_3
                        )
                        b.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                        b.build()
                    } catch (e: Exception) {
                        null
                    }
                    DTAnalyticsDB.instance = created
                    database = created
                }
            }
        }
        mDBManager = database
    }

    /**
     * Resumes with 0 on success, -1 when the insert returns row id -1 or there is no database, -2 when counting or
     * trimming throws, and -3 when the insert throws.
     */
    suspend fun insertEvent(appId: String?, eventJson: JSONObject): Int = suspendCoroutine { continuation ->
        val databaseManager = mDBManager
        try {
            // A count of 5000 or more triggers clear, after which the count is read again from the
            // table so the cache matches the rows that remain.
            if (mCacheSize < 0) {
                mCacheSize = countEvents()
            }
            if (mCacheSize >= 5000) {
                Logger2.log(
                    4,
                    "EventDataOperation",
                    "There is not enough space left on the device to store events, so will delete 2500 oldest events"
                )
                try {
                    databaseManager?.eventDao()?.clear()
                    if (mCacheSize != 0) {
                        mCacheSize -= 2500
                    }
                } catch (e: Exception) {
                    a.cs.d()
                    e.message
                }
                mCacheSize = countEvents()
            }
        } catch (e: Exception) {
            a.cs.d()
            e.message
            continuation.resume(-2)
            // Returning right after resume(-2) keeps the continuation from being resumed twice,
            // which would throw.
            return@suspendCoroutine
        }
        continuation.resume(
            try {
                val eventDao = databaseManager?.eventDao()
                if (eventDao != null) {
                    // One column holds the event JSON, a tab and the decimal hashCode of that
                    // JSON, which verifyChecksum later checks; for {} the packed value is
                    // {}\t3938.
                    val timeMillis = System.currentTimeMillis()
                    val eventDataJson = eventJson.toString()
                    val checksum = eventDataJson.hashCode().toString()
                    val packedEventData = eventDataJson + DELIMITER + checksum
                    val id = eventDao.insert(ConfigQuery(appId, packedEventData, timeMillis))
                    // A row id of -1 marks a failed insert and leaves the cached count unchanged.
                    if (id == -1L) -1 else {
                        mCacheSize++
                        0
                    }
                } else {
                    -1
                }
            } catch (e: Exception) {
                a.cs.d()
                e.message
                -3
            }
        )
    }

    /**
     * Returns the event table size, or 0 when there is no database or the query throws.
     */
    fun countEvents(): Int {
        return try {
            val eventDao = mDBManager?.eventDao()
            eventDao?.size() ?: 0
        } catch (e: Exception) {
            a.cs.d()
            e.message
            0
        }
    }

    /**
     * Resumes with the stored value for key, or null when there is no database or the query
     * throws.
     */
    suspend fun loadValue(key: String?): String? = suspendCoroutine { continuation ->
        continuation.resume(
            try {
                val configDao = mDBManager?.configDao()
                configDao?.getValue(key)
            } catch (e: Exception) {
                a.cs.d()
                e.message
                null
            }
        )
    }

    /**
     * Updates the row when the key already exists and inserts one otherwise; a null value stores
     * nothing, and the coroutine resumes with Unit in every case.
     */
    suspend fun saveKeyValue(key: String?, valueStr: String?): Unit = suspendCoroutine { continuation ->
        if (valueStr != null) {
            try {
                val configDao = mDBManager?.configDao()
                if (configDao != null) {
                    if (configDao.countByName(key) > 0) {
                        configDao.updateValue(key, valueStr)
                    } else {
                        configDao.insertAll(ConfigEntry(key, valueStr))
                    }
                }
            } catch (e: Exception) {
                a.cs.d()
                e.message
            }
        }
        continuation.resume(Unit)
    }

    companion object {
        private const val DELIMITER = "\t"
        private const val EVENT_DATA_EMPTY = ""

        @JvmStatic
        fun verifyChecksum(packedEventData: String): String {

            try {
                if (TextUtils.isEmpty(packedEventData)) {
                    return EVENT_DATA_EMPTY
                }

                val delimiterIndex = packedEventData.lastIndexOf(DELIMITER)

                if (delimiterIndex > -1) {
                    val packedChecksum = packedEventData.substring(delimiterIndex)
                    val eventChecksum = packedChecksum.replaceFirst(DELIMITER.toRegex(), "")
                    val eventData = packedEventData.substring(0, delimiterIndex)

                    if (!TextUtils.isEmpty(eventData) && !TextUtils.isEmpty(eventChecksum)) {
                        if (eventChecksum == eventData.hashCode().toString()) {
                            return eventData
                        }
                    }
                    return EVENT_DATA_EMPTY
                }
            } catch (ignored: Exception) {
            }

            return packedEventData
        }
    }

}
