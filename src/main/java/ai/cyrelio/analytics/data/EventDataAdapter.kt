/*
 * Wraps one EventStorage in a process-wide singleton that serves both as an event queue and as a
 * string key-value config store. Event methods insert, count, read, flush or remove batches, and
 * keep the storage's eventCount in step; failures become fallback values or go to QualityMonitor
 * instead of propagating to callers. Config accessors all go through loadValue and saveKeyValue,
 * turning missing, empty or literal "null" values into defaults such as "", 0 or false. The
 * account id is additionally cached in memory after its first load.
 */
package ai.cyrelio.analytics.data

import android.content.Context
import android.util.Log
import app.diag.Logger2
import app.events.EventStorage
import ai.cyrelio.quality.QualityMonitor
import org.json.JSONObject

class EventDataAdapter private constructor(context: Context) {

    /**
     * Built from the application context, so the long-lived singleton holds no reference to the
     * caller's own context.
     */
    private val store: EventStorage? = EventStorage(context.applicationContext)
    /**
     * Null means the account id has not been loaded or set yet.
     */
    private var accountId: String? = null

    companion object {

        var instance: EventDataAdapter? = null

        /**
         * Synchronized so concurrent first calls create only one adapter; the context passed on
         * later calls is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): EventDataAdapter {
            if (instance == null) {
                instance = EventDataAdapter(context)
            }
            return instance!!
        }
    }

    /**
     * Inserts an event into storage; returns -4 when storage is unavailable or the insert fails.
     */
    suspend fun addJSON(data: JSONObject, eventKey: String): Int {
        val timeCost = System.currentTimeMillis()
        // Any exception is swallowed and reported as -4, the same code used when storage is
        // absent.
        val ret = runCatching {
            getDatabaseInstance()?.insertEvent(eventKey, data) ?: -4
        }.getOrNull() ?: -4
        val timeCostMs = System.currentTimeMillis() - timeCost
        return ret
    }

    suspend fun deleteAllEvents() {
        val db = getDatabaseInstance() ?: return
        try {
            db.database?.eventDao()?.flush()
            // Resets the cached count to match the flushed table.
            db.eventCount = 0
        } catch (e: Exception) {
            QualityMonitor.getInstance().throwException(e.message)
        }
    }

    suspend fun readEventsDataFromDb(limit: Int): String? {
        val db = getDatabaseInstance() ?: return null
        val builder = StringBuilder()
        builder.append("[")
        try {
            val eventNames = db.database?.eventDao()?.getNames(limit)
            eventNames?.forEachIndexed { index, value ->
                builder.append(EventStorage.verifyChecksum(value))
                // A comma goes only between entries, so names a, b, c produce "[a,b,c]".
                builder.append(if (index != eventNames.size - 1) "," else "")
            }
        } catch (e: Exception) {
            QualityMonitor.getInstance().throwException(e.message)
        } finally {
            // The closing bracket is added in finally, so a failure still yields a bracketed
            // string, for example "[]" when getNames throws at once.
            builder.append("]")
        }
        return builder.toString()
    }

    suspend fun queryDataCount(): Int? {
        return getDatabaseInstance()?.countEvents()
    }

    suspend fun restoreCommonProperties(key: String): JSONObject {
        val json = getStringConfig(key)
        return try {
            // A missing key also lands here, because getStringConfig maps it to ""; malformed JSON
            // is caught below and likewise yields an empty object.
            if (json.isBlank()) {
                JSONObject()
            } else {
                JSONObject(json)
            }
        } catch (e: Throwable) {
            Logger2.log(Log.ERROR, "getStaticSuperProperties", e)
            JSONObject()
        }
    }

    suspend fun saveCommonProperties(key: String, obj: JSONObject) {
        setStringConfig(key, obj.toString())
    }

    suspend fun getUserSetOnceProps(): String? {
        return getStringConfig("user_set_once_props")
    }

    suspend fun setUserSetOnceProps(props: String) {
        setStringConfig("user_set_once_props", props)
    }

    suspend fun getLastUserSetProps(): String? {
        return getStringConfig("last_user_set_props")
    }

    suspend fun setLastUserSetProps(props: String) {
        setStringConfig("last_user_set_props", props)
    }

    suspend fun getAccountId(): String? {
        // Loads from storage only while the cache is null; a stored empty value is cached as ""
        // and not reloaded.
        return accountId ?: getStringConfig("account_id").also { accountId = it }
    }

    suspend fun setAccountId(newValue: String) {
        // Compares against the in-memory cache only, so before any get or set the cache is null
        // and the value is always written.
        if (accountId == newValue) {
            return
        }
        accountId = newValue
        setStringConfig("account_id", newValue)
    }

    suspend fun getDtId(): String? {
        return getStringConfig("dt_id")
    }

    suspend fun setDtIdIfNeeded(newValue: String) {
        val dtId = getStringConfig("dt_id")
        // Writes only when nothing usable is stored, so the first dt_id saved is kept.
        if (dtId.isEmpty()) {
            setStringConfig("dt_id", newValue)
        }
    }

    suspend fun isUploadEnabled(): Boolean {
        // Upload counts as enabled until a value is explicitly saved.
        return getBooleanConfig("enable_upload", true)
    }

    suspend fun setIsUploadEnabled(newValue: Boolean) {
        return setBooleanConfig("enable_upload", newValue)
    }

    suspend fun isFirstSessionStartInserted(): Boolean {
        return getBooleanConfig("first_session_start_insert_state")
    }

    suspend fun setIsFirstSessionStartInserted(newValue: Boolean) {
        return setBooleanConfig("first_session_start_insert_state", newValue)
    }

    suspend fun isAppInstallInserted(): Boolean {
        return getBooleanConfig("app_install_insert_state")
    }

    suspend fun setIsAppInstallInserted(newValue: Boolean) {
        return setBooleanConfig("app_install_insert_state", newValue)
    }

    suspend fun getLatestGapTime(): Long {
        return getLongConfig("latest_gap_time")
    }

    suspend fun setLatestGapTime(newValue: Long) {
        val store = getDatabaseInstance() ?: return
        store.saveKeyValue("latest_gap_time", newValue.toString())
    }

    suspend fun getLatestNetTime(): Long {
        return getLongConfig("latest_net_time")
    }

    suspend fun setLatestNetTime(newValue: Long) {
        val store = getDatabaseInstance() ?: return
        store.saveKeyValue("latest_net_time", newValue.toString())
    }



    private suspend fun getLongConfig(key: String): Long {
        val configStr = getDatabaseInstance()?.loadValue(key)
        // Unparseable text falls back as well: "abc" gives 0, while "1700" gives 1700.
        if (configStr.isNullOrEmpty() || configStr == "null") return 0
        return configStr.toLongOrNull() ?: 0
    }

    private suspend fun getBooleanConfig(key: String, default: Boolean = false): Boolean {
        val configStr = getDatabaseInstance()?.loadValue(key)
        if (configStr.isNullOrEmpty()) {
            return default
        }
        // A stored "null" returns the default, but any other text besides "true", such as "yes",
        // returns false.
        return configStr == "true" || (configStr == "null" && default)
    }

    private suspend fun setBooleanConfig(key: String, newValue: Boolean) {
        getDatabaseInstance()?.saveKeyValue(key, newValue.toString())
    }

    private suspend fun setStringConfig(key: String, newValue: String) {
        getDatabaseInstance()?.saveKeyValue(key, newValue)
    }

    private suspend fun getStringConfig(key: String): String {
        val configStr = getDatabaseInstance()?.loadValue(key)
        if (configStr.isNullOrEmpty() || configStr == "null") return ""
        return configStr
    }

    private fun getDatabaseInstance(): EventStorage? {
        return store
    }

    suspend fun cleanupBatchEvents(eventIds: List<String>) {
        val store = getDatabaseInstance() ?: return
        try {
            store.database?.eventDao()?.addNames(eventIds)
            // Subtracts the number of ids passed, floored at zero: a count of 2 with 5 ids becomes
            // 0.
            store.eventCount = (store.eventCount - eventIds.size).coerceAtLeast(0)
            return
        } catch (e: Exception) {
            QualityMonitor.getInstance().throwException(e.message)
        }
    }
}
