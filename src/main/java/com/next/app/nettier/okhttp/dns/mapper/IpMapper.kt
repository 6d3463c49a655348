/*
 * Holds a table of backup IP addresses per host, plus reporting for backup-list requests. On first
 * access to the object, a coroutine in its IO scope loads a saved table from shared preferences.
 * It then loops while the scope is active, waiting for a remote config fetch and sleeping for a
 * configured TTL between rounds. getBackupIps reads whichever table is current.
 * handleIpListResponse routes failed responses through reportRequestResult, which sends an
 * analytics event and logs an error, while CoroutineErrorHandler logs and reports anything the
 * background coroutine throws.
 */
package com.next.app.nettier.okhttp.dns.mapper

import android.content.Context
import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.NetworkManager
import com.next.app.nettier.impl.ZLog
import com.next.app.nettier.model.BackupIpDataWrap
import com.next.app.nettier.model.BackupIpItem
import com.next.app.nettier.model.BackupIpMap
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.app.nettier.utils.RemoteConfigManager
import com.next.app.nettier.utils.TargetSpHolder
import app.config3.ErrorReport
import app.config3.MessageErrorReport
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import analytics.EventReporter

object IpMapper {

    /**
     * Supplies the lazily created context and the preferences file name that the loader reads
     * from.
     */
    @JvmField
    val prefsHolder = TargetSpHolder()
    /**
     * The loop below ends only when this scope is cancelled.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The loader replaces this reference as a whole, so readers see either the initial map or the
     * loaded one.
     */
    @JvmField
    var backupIpItems: Map<String, BackupIpItem> = BackupIpMap()

    init {
        // Any failure that escapes this coroutine, including one inside the loop, goes to
        // CoroutineErrorHandler.
        scope.launch(Dispatchers.IO + CoroutineErrorHandler()) {

            // A missing context or unparseable JSON is caught and yields null, so the initial
            // table stays in place.
            val cachedMap = try {
                (prefsHolder.lazyContext.value).getSharedPreferences(prefsHolder.name, Context.MODE_PRIVATE)
                    .getString("IpMapper", null)?.let {
                        // When the "IpMapper" key is absent, getString gives null and no parse is
                        // attempted.
                        JsonUtils.fromJson(BackupIpMap::class.java, it)
                    }
            } catch (e: Exception) {
                ZLog.getInstance().error("TargetSp:IpMapper", e.stackTraceToString())
                null
            }

            ZLog.getInstance().debug("IpMapper", "init $cachedMap")

            // Only a successfully parsed map replaces the table.
            if (cachedMap != null) {
                backupIpItems = cachedMap
            }

            // waits for the remote config fetch, then sleeps for the configured TTL
            while (scope.isActive) {

                // Suspends until the remote config completion listener resumes the continuation.
                // If either call returns null, no listener is added and the wait resumes at once.
                suspendCancellableCoroutine<Unit> { continuation ->

                    val fetchTask = RemoteConfigManager.getRemoteConfig()?.fetchAndActivate()
                    if (fetchTask == null) {
                        continuation.resume(Unit)
                    } else {
                        fetchTask.addOnCompleteListener(IpMapCompleteListener<Boolean>(continuation))
                    }
                }

                // The TTL is in seconds and falls back to 3600 when domainPolicy or its ttlSeconds
                // is null; 3600 becomes a 3,600,000 ms delay below.
                val ttl = NetworkManager.getConfig().domainPolicy?.ttlSeconds ?: 3600L

                // A zero or negative TTL makes delay return at once, so the next fetch starts
                // immediately.
                delay(ttl * 1000)
            }
        }
    }

    /**
     * Returns an empty list for an unknown host or an item whose ipv4 is null.
     */
    fun getBackupIps(host: String): List<String> {

        val item = backupIpItems[host] ?: return emptyList()

        val backipList = item.ipv4?.split(",") ?: emptyList()

        // This only logs when the global config's debug flag is set.
        if (NetworkManager.getConfig().debug) ZLog.getInstance().debug("IpMapper", "$host use backup $backipList in $backupIpItems")

        return backipList

    }

    /**
     * The value argument is passed through unchanged as the domains field of the report.
     */
    @JvmStatic
    fun handleIpListResponse(response: Response<*>, value: String) {

        // This branches on the HTTP status first; the API status inside the body is checked only
        // for HTTP success.
        when (response.isSuccessful) {

            true -> {

                // A null body, or one that is not a ResponseEntry, makes this cast throw.
                val resource=response.body() as ResponseEntry<*>

                when (resource.isSuccessful()) {
                    true -> {

                        // a successful result is not handled and always ends in a NullPointerException
                        val data = resource.getData() as BackupIpDataWrap?
                        throw NullPointerException()
                    }

                    // On API-level failure, the report carries the HTTP code, the API status and
                    // the message, or "Unknown Error" when the message is null.
                    false -> {

                        reportRequestResult(
                            response.code().toString(),
                            resource.getStatus().toString(),
                            resource.getMsg() ?: ("Unknown Error"),
                            value,
                        )
                    }
                }
            }

            // On HTTP failure, no API status exists, so the error code is empty and the raw HTTP
            // message is used.
            false -> {

                reportRequestResult(
                    response.code().toString(), "",
                    response.raw().message,
                    value,
                )
            }
        }
    }

    @JvmStatic
    fun reportRequestResult(
        httpCode: String, errorCode: String,
        errorMsg: String,
        value: String,
    ) {
        // The event is sent before the log call, so every report is also logged at error level.
        EventReporter.report(IpListReqResult(value, httpCode, errorCode, errorMsg))

        ZLog.getInstance().error("IpMapper", errorMsg)
    }

    /**
     * Maps each field to a fixed parameter key of the analytics event.
     */
    data class IpListReqResult(
        val domains: String, val httpCode: String,
        val errorCode: String,
        val errorMsg: String,

        ) : ErrorReport() {

        val eventName = "fl_dns_remote_ip_list_request_result"

        override fun getName() = eventName
        override fun getParams(): Map<String, String> {
                return mapOf(
                    "object" to domains,
                    "result" to httpCode,
                    "error_code" to errorCode,
                    "error_message" to errorMsg,
                )
            }

    }


    /**
     * Being keyed by CoroutineExceptionHandler lets an instance in a launch context act as that
     * coroutine's exception handler, and it reports the full stack trace.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, ex: Throwable) {

            val errorMessage = ex.stackTraceToString()

            ZLog.getInstance().error(
                "IpMapper",
                errorMessage
            )

            EventReporter.report(MessageErrorReport("IpMapper", errorMessage))
        }
    }
}
