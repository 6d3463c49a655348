/*
 * Reads deferred-link attribution from the clipboard and keeps it until login asks for the guild
 * id. After initialize, every time TopActivity.isStopped emits false, the clipboard is parsed on a
 * Main coroutine. A valid result replaces pending, and a failed parse keeps the old value.
 * consumePendingGuildId then takes params["guild_id"] and clears pending.
 */
package com.next.repository.deferred

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.next.app.common.utils.JsonUtils
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

object DeferredLinkManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var scheme: String = ""

    private var initialized = false





    fun initialize(context: Context) {

        // Later calls only log a warning, so only the first context gets a collector.
        if (initialized) {
            getAppLog().warn(TAG, "Deferred link manager initialized.")
            return
        }

        scheme = "next"
        initialized = true

        getAppLog().info(TAG, "Processing deferred link attribution.")
        TopActivity.isStopped.onEach { isStop ->
            // Back in the foreground: a deferred link may have been copied to the clipboard.
            if (!isStop) pending = parseFromClipboard(context) ?: pending

        }.launchIn(CoroutineScope(Dispatchers.Main))

    }

    private const val TAG = "DeferredLinkManager"

    /** The attribution a deferred link left on the clipboard, until the login takes its guild id. */
    private var pending: AttributionData? = null

    /**
     * Gives the guild id at most once, because pending is cleared even when it is null or has no
     * guild_id. With params {guild_id=42}, the first call returns "42" and the next one returns
     * null.
     */
    fun consumePendingGuildId(): String? = pending?.params?.get("guild_id").also { pending = null }

    /**
     * Reads only the first clip item, and gives null when the service, the clip or item 0 is
     * missing.
     */
    private fun readClipboardText(context: Context): String? =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip
            ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()

    suspend fun parseFromClipboard(context: Context): AttributionData? {

        // The clipboard is read on the main thread, whichever dispatcher the caller uses.
        val clipboardText = withContext(Dispatchers.Main) { readClipboardText(context) }


        if (clipboardText.isNullOrBlank()) {

            return null

        }
        getAppLog().info(TAG, "Parsing clipboard text (${clipboardText.length} chars).")
        try {
            if (clipboardText.startsWith("$scheme://")) {
                val uri = Uri.parse(clipboardText)
                val encodedData = uri.getQueryParameter("data")

                if (encodedData.isNullOrBlank()) {
                    getAppLog().warn(TAG, "Found scheme, but 'data' parameter is missing.")
                    return null
                }

                // A bad Base64 string throws, and the catch below handles it.
                val jsonString = String(Base64.decode(encodedData, Base64.DEFAULT))

                val attributionData = JsonUtils.fromJson(AttributionData::class.java, jsonString)

                // The payload is accepted only if it has at least one param and a non-blank
                // source; otherwise null is returned.
                if (attributionData.params.isNotEmpty() && !attributionData.source.isNullOrBlank()) {
                    getAppLog().info(TAG, "Successfully parsed attribution data: $attributionData")
                    return attributionData
                }
            }
        } catch (e: Exception) {
            // Any parse failure is logged and treated as having no attribution.
            getAppLog().error(TAG, "Error parsing clipboard data.", e)

        }

        return null
    }
}
