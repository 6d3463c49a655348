/*
 * Keeps a map of backup domains parsed from the Firebase Remote Config key "c_domain_map" and
 * refreshes it in the background. start applies defaults, then launches an IO coroutine that first
 * parses the value already active and then fetches and activates once an hour. Every successful
 * parse is sorted by latency, replaces domainMap and clears DomainMapper.cache, so cached mappings
 * never outlive the map they came from. Fetch outcomes are logged and reported through
 * EventReporter, and uncaught coroutine failures go to one shared handler.
 */
package com.next.app.nettier.utils

import analytics.EventReporter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.next.app.nettier.impl.ZLog
import com.next.app.nettier.model.BackupDomainListItem
import com.next.app.nettier.model.BackupDomainMap
import com.next.app.nettier.model.BackupDomainMapItem
import com.next.app.nettier.okhttp.dns.mapper.DomainMapper
import app.config3.ErrorReport
import app.config3.MessageErrorReport

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.hours

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

object RemoteConfigManager {

    /**
     * Logs the stack trace and reports it. Because the scope has a plain Job, a failure that
     * reaches this handler still cancels the scope, which ends the hourly loop.
     */
    private class RemoteConfigExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = exception.stackTraceToString()
            ZLog.getInstance().error("RemoteConfigManager", msg)
            EventReporter.report(MessageErrorReport("RemoteConfigManager", msg))
        }
    }

    private val exceptionHandler = RemoteConfigExceptionHandler()

    /**
     * PUBLICATION lets racing threads each build a scope, but only the first one built is kept and
     * used.
     */
    private val scope by lazy(LazyThreadSafetyMode.PUBLICATION) { CoroutineScope(Dispatchers.IO) }

    /**
     * Always replaced as a whole, never changed in place, so a reader sees either the old map or
     * the new one.
     */
    var domainMap = BackupDomainMap()
        private set

    /**
     * Stays false when Remote Config can't be obtained, so a later start call tries again.
     */
    var started = false
        private set

    /**
     * Parse errors come back as a failed Result, never as a throw. Example:
     * {"a":{"enable":1,"domains":[{"domain":"h"}]}} gives key "a" with enable 1, priority 0 and
     * one entry with scheme "", domain "h" and port 0. A key whose value isn't an object fails the
     * whole load.
     */
    fun loadDomainMap(): Result<BackupDomainMap> = try {
        val remoteConfig = getRemoteConfig()
        // Without a Remote Config instance the input is "{}", which yields an empty map.
        val json = remoteConfig?.getString("c_domain_map") ?: "{}"
        ZLog.getInstance().debug("RemoteConfigManager", "getDomainMapJson $json")
        val jsonObject = JSONObject(json)

        val domainMap = BackupDomainMap()

        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.getJSONObject(key)
            val enable = value.optInt("enable", 0)
            val priority = value.optInt("priority", 0)
            val domainArray = value.optJSONArray("domains")
            val domains = mutableListOf<BackupDomainListItem>()
            for (i in 0 until (domainArray?.length() ?: 0)) {
                val domainObj = domainArray?.getJSONObject(i)
                val scheme = domainObj?.optString("scheme")
                val domain = domainObj?.optString("domain")
                // optInt gives 0 when "port" is missing, and optString gives "" when a string is
                // missing.
                val port = domainObj?.optInt("port")
                val domainListItem =
                    BackupDomainListItem()
                domainListItem.scheme =
                    scheme
                domainListItem.domain =
                    domain
                domainListItem.port = port
                domains.add(domainListItem)
            }

            val backupDomainMapItem = BackupDomainMapItem().apply {
                this.enable = enable
                this.priority = priority
                this.domains = domains
            }
            domainMap[key] = backupDomainMapItem
        }
        Result.success(domainMap)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Safely gets the current FirebaseRemoteConfig instance.
     * Returns null if it cannot be retrieved.
     */
    @JvmStatic
    fun getRemoteConfig(): FirebaseRemoteConfig? {
        return try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: Exception) {
            val msg = e.stackTraceToString()
            ZLog.getInstance().error("RemoteConfigManager", msg)
            null
        }
    }

    /**
     * Suspends until the fetchAndActivate task finishes and resumes exactly once from its
     * listener, with the elapsed time in milliseconds. Only a successful task leads to a new
     * parse.
     */
    private suspend fun FirebaseRemoteConfig.awaitFetch() =
        suspendCancellableCoroutine<Unit> { cont ->
            val startMs = System.currentTimeMillis()
            fetchAndActivate().addOnCompleteListener { task ->
                val tm = System.currentTimeMillis() - startMs
                val ret : String
                val err: Throwable?
                if (task.isCanceled) {
                    ret = "cancelled"
                    err = null
                } else if (task.isComplete) {
                    val exp = task.exception
                    if (exp == null) {
                        ret = "success"
                        err = null
                    } else {
                        ret = "failure"
                        err = exp
                    }
                } else {
                    ret = "other"
                    err = null
                }
                // A successful fetch swaps in the new map, sorted, and clears the cached mappings.
                val parseErr = if (task.isSuccessful) loadDomainMap().onSuccess {
                    it.sortByLatency()
                    domainMap = it
                    DomainMapper.cache.clear()
                }.exceptionOrNull() else null
                // A fetch error wins over a parse error. When both are null, the outcome is
                // reported as a success.
                reportFetchResult(ret, tm, err ?: parseErr)
                cont.resume(Unit)
            }
        }

    /**
     * Sends an event for every outcome, successes included. "reason" is empty when there is no
     * error.
     */
    private fun reportFetchResult(result: String, tm: Long, error: Throwable?) {
        if (error == null) {
            ZLog.getInstance().info("RemoteConfigManager", "update success $domainMap")
        } else {
            ZLog.getInstance()
                .error("RemoteConfigManager", "update $result ${error.stackTraceToString()}")
        }
        EventReporter.report(object : ErrorReport() {
            override fun getName(): String {
                return "fl_domain_remote_config_fetch"
            }

            override fun getParams(): Map<String, String> {
                return mapOf(
                    "result" to result,
                    "tm" to "$tm",
                    "reason" to (error?.stackTraceToString()?.let { it } ?: ""),
                )
            }

        })
    }

    fun start() {
        if (started) return
        // Returns early, leaving started false, when Remote Config is unavailable.
        val remoteConfig = getRemoteConfig() ?: return

        // The defaults make "c_domain_map" parse to an empty map until a fetched value has been
        // activated.
        val task = remoteConfig.setDefaultsAsync(
            mapOf(
                "c_domain_map" to "{}",
                "c_backup_ip_priority" to false,
            )
        )

        task?.let {
            scope.launch(Dispatchers.IO + exceptionHandler) {
                // Applies the value already active before any network fetch, so a config activated
                // earlier takes effect at startup.
                loadDomainMap().onSuccess {
                    it.sortByLatency()
                    domainMap = it
                    DomainMapper.cache.clear()
                }.onFailure {
                    ZLog.getInstance()
                        .error("RemoteConfigManager", "init ${it.stackTraceToString()}")
                }

                // Fetch and activate the remote config once an hour while the scope is active.
                while (scope.isActive) {
                    getRemoteConfig()!!.awaitFetch()
                    // The wait comes after each fetch, so the first fetch runs right away.
                    delay(1.hours)
                }
            }
            // Set as soon as the coroutine is launched, before any parse or fetch has finished.
            started = true
        }
    }
}
