/*
 * Looks up an advertising ID on a background thread and hands it back on the UI thread through
 * GaidListener. The run method tries three sources in order: the Play services
 * AdvertisingIdClient, then the direct binder query in PlayAdIdFetcher, then the HMS
 * AdvertisingIdClient. Each later source is tried only while gaid is still null or blank. Callers
 * set listener before calling start, because run reads it when it posts onReady and the result.
 */
package com.next.app.channel.utils

import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.next.app.channel.install.impl.ZLog
import com.next.app.common.ext.runOnUiThread

class GaidExtractor : Thread() {
    var gaid: String? = null
    var listener : GaidListener? = null

    interface GaidListener {
        fun onReady()
        fun onGaidResult(gaid: String?)
    }

    override fun run() {
        super.run()
        // onReady is posted before any lookup begins, so it always reaches the UI thread ahead of
        // onGaidResult.
        runOnUiThread { listener?.onReady() }

        // Rejects a direct call to run from the main thread instead of through start, because the
        // lookups below block the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalThreadStateException("Can not be called in main thread!")
        }

        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AdvertisingUtils.context)
        } catch (e: Exception) {
            e.printStackTrace()
            ZLog.instance.logError(
                "AdvertisingUtils",
                "AdvertisingUtil get gaid exception",
                e
            )
        }

        if (adInfo != null) {
            gaid = adInfo.id
            ZLog.instance.logInfo("AdvertisingUtils", "AdvertisingUtil: gaid - $gaid")
        } else {
            gaid = null
        }

        // A blank ID is handled like a missing one and reset to null before the fallback is tried.
        if (gaid.isNullOrBlank()) {
            gaid = null
            try {
                val cachedGaid = PlayAdIdFetcher.fetchAdIdInfo(context = AdvertisingUtils.context)
                gaid = cachedGaid.advertisingId
                ZLog.instance.logInfo("gaid", "getGaid -- 2 --" + gaid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (gaid.isNullOrBlank()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalThreadStateException("Can not be called in main thread!")
            }
            var adInfo: com.huawei.hms.ads.identifier.AdvertisingIdClient.Info? = null
            try {
                adInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(AdvertisingUtils.context)
            } catch (e: Exception) {
                e.printStackTrace()
                ZLog.instance.logError(
                    "AdvertisingUtils",
                    "AdvertisingUtil get gaid exception",
                    e
                )
            }

            if (adInfo != null) {
                gaid = adInfo.id
                ZLog.instance.logInfo("AdvertisingUtils", "AdvertisingUtil: gaid - $gaid")
            } else {
                gaid = null
            }
        }

        // The result is delivered on the UI thread; it is null when every source threw or returned
        // no info.
        runOnUiThread {
            listener?.onGaidResult(gaid)
        }
    }
}
