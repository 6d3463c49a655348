/*
 * Reads the Play install referrer through InstallReferrerClient and keeps the result in
 * ChannelAttributionStore. start builds a client when none is held and connects on a background
 * thread. onInstallReferrerSetupFinished then reads the ReferrerDetails, ends and drops the
 * client, stores the referrer with its click and install times, and passes the referrer to
 * updateReferrer and the listener. On construction, a previously stored referrer is applied at
 * once, so it is available before any new connection completes.
 */
package com.next.app.channel_gp

import android.content.Context
import androidx.activity.compose.cs.Companion.bRg
import app.attribution.AttributionBase
import app.attribution.UtmReferrer
import app.attribution.client.AttributionClientE
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.next.app.channel.utils.ChannelAttributionStore
import com.next.app.common.ext.runOnBackground
import com.next.app.common.host.HostContext
import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

class GpInstallReferrerImpl : AttributionBase(), InstallReferrerStateListener, AttributionClientE {
    private var referrerClient: InstallReferrerClient? = null
    private val contextLazy: Context by lazy { ServiceRegistry.require<HostContext>().applicationContext }

    /**
     * A non-blank stored referrer is applied through updateReferrer before any connection is made,
     * and k_response_code is overwritten in the store.
     */
    init {
        val sp = ChannelAttributionStore.instance
        val cachedRef = sp.getString("k_referrer", "")
        if(!cachedRef.isNullOrBlank()) {
            updateReferrer(cachedRef)
            sp.getMmkv().putInt("k_response_code", 4)
            sp.getString("k_referrer","")
            sp.getLong("k_click_time",0)
            sp.getLong("k_install_time",0)
        }
    }

    private val logLazy: HostLogger by lazy { ServiceRegistry.require() }

    override fun notifyListener() {
    }

    override fun onInstallReferrerServiceDisconnected() {
        getLogger().logWarn("GpInstallReferrerImpl", "onInstallReferrerServiceDisconnected")
    }

    /**
     * Every response code is handled on a background thread. Only OK reads details and ends the
     * connection, so for any other code, including ones not listed, response stays null and
     * nothing is stored or reported.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        runOnBackground {
            getLogger().logDebug(
                "GpInstallReferrerImpl",
                "onInstallReferrerSetupFinished responseCode: $responseCode"
            )
            var response: ReferrerDetails? = null
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    try {
                        getLogger().logWarn("GpInstallReferrerImpl", "InstallReferrer connected")
                        // Reading the details may throw; a failure leaves response null, and the
                        // connection is still ended below.
                        response = referrerClient?.installReferrer
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    try {
                        referrerClient?.endConnection()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    referrerClient = null
                }

                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    getLogger().logDebug("GpInstallReferrerImpl", "FEATURE_NOT_SUPPORTED")
                }

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    getLogger().logDebug("GpInstallReferrerImpl", "SERVICE_UNAVAILABLE")
                }
            }

            if (response != null) {
                try {
                    if (response.installReferrer != null) {
                        getLogger().logWarn(
                            "GpInstallReferrerImpl",
                            "InstallReferrer: " + response.installReferrer + ", referer click time: " + response.referrerClickTimestampSeconds + ", referer install time: " + response.installBeginTimestampSeconds
                        )
                    }

                    // The API gives seconds and the store keeps milliseconds, so a click time of
                    // 1650 s is stored as 1650000.
                    val _clickTime = response.referrerClickTimestampSeconds * 1000L
                    val _installTime = response.installBeginTimestampSeconds * 1000L
                    val _installReferrer = response.installReferrer

                    // These keys are the ones read back in init, so the next instance restores
                    // this referrer without connecting.
                    ChannelAttributionStore.instance.apply {
                        putValue(responseCode, "k_response_code")
                        putValue(response.installReferrer,"k_referrer")
                        putValue(_clickTime,"k_click_time")
                        putValue(_installTime,"k_install_time")
                    }

                    updateReferrer(response.installReferrer)

                    bRg(response.installReferrer)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                listener?.onReferrer(referrer)
            }
        }
    }

    /**
     * Each call starts a new connection attempt on a background thread, and the result arrives in
     * onInstallReferrerSetupFinished with this object as the listener.
     */
    override fun start() {
        runOnBackground {
            // A client is built when none is held; an ended client is dropped so a later start builds a new one.
            if (referrerClient == null) {
                referrerClient = InstallReferrerClient
                    .newBuilder(contextLazy)
                    .build()
            }

            try {
                referrerClient?.startConnection(this@GpInstallReferrerImpl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps the raw referrer string unparsed, together with a fixed code.
     */
    override fun parseReferrer(referrer: String): UtmReferrer {
        return UtmReferrer(60002,referrer)
    }

    fun getLogger(): HostLogger {
        return logLazy
    }
}
