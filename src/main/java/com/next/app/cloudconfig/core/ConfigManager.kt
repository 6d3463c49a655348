/*
 * Keeps the merged cloud config in memory as a map from section key to function key to raw JSON,
 * fetches updates from the server and tells listeners which functions changed. fetchConfig waits
 * on initLatch and sends one request at a time, guarded by fetching. Its callback hands the
 * response to applyConfig on a background executor. applyConfig merges each received section under
 * lock, clears functionCache, persists the whole map to CacheMMKV and posts listener calls to the
 * main thread, while other processes learn of the change through a ContentResolver URI and their
 * observer reapplies the persisted copy. getFunction serves cached DefaultFunction wrappers built
 * from the current sections.
 */
package com.next.app.cloudconfig.core

import android.content.ContentValues
import android.database.ContentObserver
import android.os.ConditionVariable
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.next.app.cloudconfig.net.ConfigServiceFactory
import com.next.app.cloudconfig.utils.CacheMMKV
import com.next.app.cloudconfig.utils.ProcessUtils
import com.next.app.common.host.StatisticsProvider2
import com.next.app.common.utils.NetUtils
import com.next.app.common.utils.concurrent.BackgroundExecutors
import com.next.app.nettier.publish.response.ResponseEntry
import android.util.Log
import app.locator.ServiceRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.cloudconfig.settings.CloudConfigSettings
import app.cloudconfig.settings.FetchCallback
import app.cloudconfig.settings.FunctionInvoker
import kotlin.math.max

internal object ConfigManager {
    /** This manager, for callers that check it is there before reading a config. */
    val instance: ConfigManager get() = this

    /** One config function (section and function key), as the router and top-up config read it. */
    fun getConfig(sectionKey: String, functionKey: String): DefaultFunction = getFunction(sectionKey, functionKey)

    /**
     * Settings that supply context, keyProvider, serverPath and formatVersion; while this is null,
     * fetchConfig reports an error and sends no request.
     */
    @JvmField var clientConfig: CloudConfigSettings? = null
    /**
     * Current merged config; it is read and written under lock, and a section missing from an
     * update keeps its old data.
     */
    val sections = HashMap<String, Map<String, JsonElement>>()
    /**
     * DefaultFunction wrappers per section and function, built on demand by getFunction and
     * dropped all at once by applyConfig, so no wrapper outlives the data it was built from.
     */
    val functionCache = HashMap<String, HashMap<String, DefaultFunction>>()
    /**
     * Keyed by sectionKey and functionKey joined together, which matches the lookup in
     * applyConfig's main-thread runnable.
     */
    val functionUpdateListeners by lazy { HashMap<String, ArrayList<FunctionInvoker>>() }

    /** The update listeners by section key + function key (the map applyConfig notifies). */
    fun getListenerMap(): HashMap<String, ArrayList<FunctionInvoker>> = functionUpdateListeners

    /** Registers invoker, once, for updates of functionKey in sectionKey. */
    fun addFunctionListener(sectionKey: String, functionKey: String, invoker: FunctionInvoker) {
        val listeners = functionUpdateListeners.getOrPut(sectionKey + functionKey) { ArrayList() }
        // The contains check (by equals) keeps a repeated registration from being called twice for
        // one update.
        if (!listeners.contains(invoker)) {
            listeners.add(invoker)
        }
    }
    /**
     * Each of these gets onSuccess after every applyConfig, whether or not any function changed.
     */
    val fetchListeners by lazy { arrayListOf<FetchCallback>() }
    val configUpdateListeners by lazy { arrayListOf<FetchCallback>() }
    /**
     * Guards sections, functionCache and the check-and-set of fetching.
     */
    val lock = Any()
    @Volatile
    var fetching = false
    val gson = Gson()
    /**
     * While ready is false, getFunction and fetchConfig block here until the latch is opened, so
     * no read sees config before it is loaded.
     */
    @JvmField val initLatch = ConditionVariable()
    @Volatile
    var ready = false
    /**
     * Runs on the main looper; rereads the merged config persisted under local_cloud_config and
     * passes it to applyConfig, which reports only the functions whose data differ from what this
     * process holds.
     */
    val localConfigObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            apply {
                val json = CacheMMKV.getString("local_cloud_config", "")
                if (!json.isNullOrBlank()) {
                    applyConfig(json)
                }
            }
        }
    }

    fun refreshUpdateTimes() {
        synchronized(lock) {
            var updateTime = -1L
            for ((_, section) in sections) {
                updateTime = max(getUpdateTime(section), updateTime)
            }
        }
    }

    /**
     * Waits for init, then sends at most one request at a time; missing settings or no network are
     * reported on the main thread instead of sending a request.
     */
    fun fetchConfig() {
        if (!ready) {
            initLatch.block()
        }

        // A cheap early exit; the check under lock below is the one that stops two requests from
        // starting.
        if (fetching) return
        val clientConfig = clientConfig
        if (clientConfig == null) {
            val configChangeDispatchTask =
                ConfigChangeDispatchTask(10002, "config error")
            BackgroundExecutors.mainHandler.post(configChangeDispatchTask)
            return
        }
        if (!NetUtils.isNetworkConnected(clientConfig.context)) {
            val configChangeDispatchTask =
                ConfigChangeDispatchTask(10001, "net connect error")
            BackgroundExecutors.mainHandler.post(configChangeDispatchTask)
            return
        }
        val keyProvider = clientConfig.keyProvider
        // With a keyProvider the signature is a fixed prefix plus the app version name, so it
        // changes whenever the version changes.
        val signatureParam = keyProvider?.let { "____signature${keyProvider.versionName.value}" } ?: ""
        var param = ""
        // 签名一致时携带各配置的更新时间
        if (signatureParam == signature) {
            val list = ArrayList<String>()
            synchronized(lock) {
                for ((key, section) in sections) {
                    list.add("${key}_${getUpdateTime(section)}")
                }
            }
            // Example: section a with utime 5 and section b without utime give "a_5,b_0".
            param = if (list.isEmpty()) {
                ""
            } else {
                list.joinToString(",")
            }
        }
        // Checked and set inside lock, so of two callers that both passed the unlocked check only
        // one sends a request; the callback clears the flag.
        synchronized(lock) {
            if (fetching) return
            fetching = true
        }
        val startTime = System.currentTimeMillis()
        // Update listeners are told a fetch has started before the request goes out.
        BackgroundExecutors.mainHandler.post(ConfigUpdateDispatchTask)
        val discoveryService = ConfigServiceFactory.getService()
        val call = discoveryService.fetchConfig(clientConfig.serverPath ?: "", param)
        call.enqueue(
            ConfigUpdateCallback(
                signatureParam,
                startTime
            )
        )
    }

    /**
     * A null section, a missing utime or a non-numeric one such as the string "5" all give 0; only
     * a numeric utime, such as 6, is returned as it is.
     */
    private fun getUpdateTime(section: Map<String, JsonElement>?): Long {
        if (section == null) return 0L
        val utime = section["utime"]
        if (utime != null && utime is JsonPrimitive &&
            utime.asJsonPrimitive.isNumber
        ) {
            return utime.asJsonPrimitive.asLong
        }
        return 0
    }

    /**
     * Signature of the last request whose response carried data; it is also persisted under
     * "signature" in CacheMMKV.
     */
    private var signature = ""

    /**
     * Returns the same DefaultFunction for a pair until the next applyConfig clears the cache; a
     * section or function absent from the config yields a wrapper with a null element, whose
     * getters return their defaults.
     */
    @JvmStatic fun getFunction(sectionKey: String, functionKey: String): DefaultFunction {
        if (!ready) {
            initLatch.block()
        }
        synchronized(lock) {
            var funcMap = functionCache[sectionKey]
            if (funcMap == null) {
                funcMap = HashMap()
                functionCache[sectionKey] = funcMap
            }
            var func = funcMap[functionKey]
            if (func == null) {
                val section = sections[sectionKey]
                func = DefaultFunction(sectionKey, functionKey, section?.get(functionKey))
                funcMap[functionKey] = func
            }
            return func
        }
    }

    /**
     * Merges the parsed sections into the in-memory map under lock and persists the result, then,
     * on the main thread, calls the fetch listeners and the function listeners of each changed
     * pair.
     */
    @JvmStatic fun applyConfig(clientConfigJson: String) {
        try {
            val sections = parseConfig(clientConfigJson)
            val updateSectionKeys = ArrayList<String>()
            val updateFunctionKeys = ArrayList<String>()
            // A payload that fails to parse gives null here, so nothing is merged, though the
            // fetch listeners below still get onSuccess.
            if (sections != null && sections.isNotEmpty()) {
                synchronized(lock) {
                    for (entry in sections) {
                        val section = this.sections[entry.key]
                        val newSection = entry.value
                        for (fucEntry in newSection) {
                            // A function counts as updated when its section or entry is new, or
                            // when old and new values are both JSON objects and the section utime
                            // changed (for example from 5 to 6); when either value is a primitive
                            // it does not count, even if the value itself changed.
                            val updateFuntion = if (section != null) {
                                val oldFuc = section[fucEntry.key]
                                val newFuc = fucEntry.value
                                oldFuc?.let {
                                    if (oldFuc is JsonObject && newFuc is JsonObject) {
                                        getUpdateTime(section) != getUpdateTime(newSection)
                                    } else {
                                        false
                                    }
                                } ?: true
                            } else {
                                true
                            }
                            if (updateFuntion) {
                                updateSectionKeys.add(entry.key)
                                updateFunctionKeys.add(fucEntry.key)
                            }
                        }
                        // Functions that were present before but are absent from the new section
                        // are reported too, and getFunction then gives them a null element.
                        if (section != null) {
                            for (fucEntry in section) {
                                val isPresent = newSection[fucEntry.key]
                                if (isPresent == null) {
                                    updateSectionKeys.add(entry.key)
                                    updateFunctionKeys.add(fucEntry.key)
                                }
                            }
                        }
                        // The whole section is replaced, and sections that are not in the payload
                        // stay as they were.
                        this.sections[entry.key] = newSection
                    }
                    // Cleared so that getFunction rebuilds each wrapper from the merged data.
                    functionCache.clear()
                    CacheMMKV.putValue(
                        gson.toJson(this.sections),
                        "local_cloud_config"
                    )
                }
                refreshUpdateTimes()
            }
            if (updateFunctionKeys.isNotEmpty()) {
                BackgroundExecutors.mainHandler.post(ConfigLoadTask)
                clientConfig?.apply {
                    try {
                        // The main process calls notifyChange with localConfigObserver as the
                        // originator, and other processes insert at the same URI; exceptions here
                        // are only logged, so the listener dispatch below still runs.
                        if (ProcessUtils.isMainProcess) {
                            context.contentResolver.notifyChange(
                                ProcessUtils.fetchUpdateUri,
                                localConfigObserver
                            )
                        } else {
                            context.contentResolver.insert(
                                ProcessUtils.fetchUpdateUri,
                                ContentValues()
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("App", e.message ?: "")
                    }
                }
            }
            BackgroundExecutors.mainHandler.post(object : Runnable {
                override fun run() {
                    // toList copies the list, so callbacks may add or remove listeners during the
                    // loop.
                    for (listener in fetchListeners.toList()) {
                        listener.onSuccess()
                    }
                    if (updateFunctionKeys.isEmpty()) {
                        return
                    }

                    // The two lists are filled in pairs, so index i in both gives one section and
                    // function.
                    for (i in updateSectionKeys.indices) {
                        val sectionKey = updateSectionKeys[i]
                        val functionKey = updateFunctionKeys[i]
                        val listeners = functionUpdateListeners[sectionKey + functionKey]
                        if (listeners != null) {
                            // The cache was cleared, so this builds a fresh wrapper from the
                            // merged data.
                            val func = getFunction(sectionKey, functionKey)
                            for (listener in listeners.toList()) {
                                listener.invoke(sectionKey, functionKey, func)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception ends here and is reported with code -1, including the
            // IllegalStateException that parseConfig throws when no StatisticsProvider2 is
            // registered.
            ZLog.getInstance()?.logError("ConfigManager", "apply config error", e)
            BackgroundExecutors.mainHandler.post(ConfigChangeDispatchTask(-1, e.message ?: ""))
        }
    }

    /**
     * Expects a JSON object of objects, so {"s":{"f":{},"utime":6}} maps s to its entries f and
     * utime; on a parse failure it logs, records the payload and the reason under
     * config_request_fail, and returns null.
     */
    private fun parseConfig(configJson: String): Map<String, Map<String, JsonElement>>? {
        return try {
            gson.fromJson<Map<String, Map<String, JsonElement>>>(
                configJson,
                object : TypeToken<Map<String, Map<String, JsonElement>>>() {}.type
            )
        } catch (e: Exception) {
            ZLog.getInstance()?.logError("ConfigManager", "gson parse error!", e)
            val statisticsProvider = ServiceRegistry.instance.getService(StatisticsProvider2::class.java)
                ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface")
            statisticsProvider.getStatistics("config_request_fail").apply {
                put("item_name", configJson)
                put("reason", e.message ?: "")
                setPercent(clientConfig!!.formatVersion)
            }
            null
        }
    }

    /**
     * One callback per request; it keeps the signature the request was built with, so only a
     * response with data records it, and the start time for the wait_time stat.
     */
    private class ConfigUpdateCallback(
        val requestSignature: String,
        val startTime: Long
    ) : Callback<ResponseEntry<Any>> {
        override fun onFailure(call: Call<ResponseEntry<Any>>, e: Throwable) {
            ZLog.getInstance()?.logError("ConfigManager", "update config fail", e)
            val configChangeDispatchTask =
                ConfigChangeDispatchTask(-1, e.message ?: "")
            BackgroundExecutors.mainHandler.post(configChangeDispatchTask)
            // Clearing fetching lets the next fetchConfig send a request.
            fetching = false
            val waitTime = System.currentTimeMillis() - startTime
            val statisticsProvider = ServiceRegistry.instance.getService(StatisticsProvider2::class.java)
                ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface")
            statisticsProvider.getStatistics("config_request_fail").apply {
                put("wait_time", waitTime.toString())
                put("reason", e.message ?: "")
                setPercent(clientConfig!!.formatVersion)
            }
        }

        override fun onResponse(
            call: Call<ResponseEntry<Any>>, response: Response<ResponseEntry<Any>>
        ) {
            try {
                // Moves parsing, merging and persisting off the callback thread and onto the
                // background executor.
                BackgroundExecutors.executor.execute(UpdateSuccessTask(response))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        inner class UpdateSuccessTask(val response: Response<ResponseEntry<Any>>) : Runnable {
            override fun run() {
                // A null body or null data serializes to "null", which parses to null, so nothing
                // is merged and the signature stays unchanged.
                val json = gson.toJson(response.body()?.data)
                ZLog.getInstance()?.logVerbose("ConfigManager", "update config succ! data = $json")
                applyConfig(json)
                // The signature is saved only when data was present, so update times are sent only
                // after a fetch that returned config under the same version.
                if (response.body()?.data != null) {
                    signature = requestSignature
                    CacheMMKV.putValue(requestSignature, "signature")
                }
                // Cleared only after applyConfig returns, so another fetch cannot start while this
                // response is being merged.
                fetching = false
                val waitTime = System.currentTimeMillis() - startTime
                val statisticsProvider = ServiceRegistry.instance.getService(StatisticsProvider2::class.java)
                    ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.name} interface")
                statisticsProvider.getStatistics("config_request_succ").apply {
                    put("wait_time", waitTime.toString())
                    // vid_size is the length of the serialized payload in characters.
                    put("vid_size", json.length.toString())
                    setPercent(clientConfig!!.formatVersion)
                }
            }

        }
    }
}
