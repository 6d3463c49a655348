/*
 * Helpers for talking to the statistics content provider. One finds the process the provider is
 * declared to run in, two lazily built URIs address its addlog and flush paths, and a converter
 * turns a string map into ContentValues for insert calls.
 */
package com.next.app.statistics.utils

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import com.next.app.statistics.ConfigHolder
import com.next.app.statistics.impl.ZLog
import com.next.app.statistics.ipc.StatisticsProvider

internal object ProcessUtils {

    @JvmField
    var debugMode = false
    var logEnabled = false


    /**
     * Returns an empty string when the provider lookup throws for any reason, so callers must
     * treat "" as unknown.
     */
    fun getStatProviderProcessName(context: Context): String {
        var statProviderProcessName = ""
        try {
            val name = ComponentName(context, StatisticsProvider::class.java)
            val provideInfo = context.packageManager.getProviderInfo(name, 0)
            statProviderProcessName = provideInfo.processName
            StatUtils.logDebug("getStatProviderProcessName $statProviderProcessName")
        } catch (e: Exception) {
            ZLog.getInstance().warn("ProcessUtils", "getStatProviderProcessName error, $e")
            e.printStackTrace()
        }
        return statProviderProcessName
    }


    /**
     * Built on first access from ConfigHolder.appContext, so that context must already be set when
     * either URI is first read.
     */
    val addLogUri by lazy {
        if (debugMode) {
        }
        buildProviderUri(ConfigHolder.appContext, "addlog")
    }

    val flushUri by lazy {
        if (debugMode) {
        }
        buildProviderUri(ConfigHolder.appContext, "flush")
    }


    fun buildProviderUri(context: Context, provideName: String): Uri {
        return Uri.parse(
            "content://" + context.packageName + ".StatisticsProvider/" + provideName
        )
    }

    fun toContentValues(map: HashMap<String, String>): ContentValues {
        val vals = ContentValues()
        // On API 28 and below, the internal mValues field is pointed at the given map instead of
        // putting entries one by one.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                val field = ContentValues::class.java.getDeclaredField("mValues")
                field.isAccessible = true
                field[vals] = map
            } catch (e: Exception) {
                ZLog.getInstance().logError("IPCHelper", "getContentValueFromMap error", e)
            }
        }
        // If reflection was skipped or failed, size is still 0 and entries are copied with put; an
        // empty map gives empty ContentValues.
        if (vals.size() == 0) {
            if (map.isNotEmpty()) {
                for (entry in map.entries) {
                    vals.put(entry.key, entry.value)
                }
            }
        }
        return vals
    }

}
