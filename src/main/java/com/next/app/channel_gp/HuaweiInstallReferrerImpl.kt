/*
 * Reads the install referrer from the Huawei HMS install-referrer service, caches it in
 * ChannelAttributionStore and hands it to AttributionBase as a UtmReferrer tagged with channel
 * 60003. Construction first restores any referrer cached by an earlier run. start() builds or
 * reuses the client on a background thread and connects with this object as listener. The setup
 * callback, also run in the background, fetches details only for response code 0, ends and drops
 * the client, then persists the referrer and its times, updates the referrer and notifies the
 * listener.
 */
package com.next.app.channel_gp

import android.content.Context
import app.attribution.AttributionBase
import app.attribution.UtmReferrer
import app.attribution.client.AttributionClientG
import locator.ServiceRegistry
import androidx.activity.compose.cs
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails
import com.next.app.channel.utils.ChannelAttributionStore
import com.next.app.common.ext.runOnBackground
import com.next.app.common.host.HostContext
import com.next.app.common.host.HostLogger

/**
 * 华为应用市场归因
 */
class HuaweiInstallReferrerImpl : AttributionBase(), InstallReferrerStateListener, AttributionClientG {

    /**
     * Shared by start and the setup callback; null means the next start builds a fresh client.
     */
    private var referrerClient: InstallReferrerClient? = null

    /**
     * Resolved on first use; throws IllegalStateException if no HostLogger is registered.
     */
    val log: HostLogger by lazy {
        (ServiceRegistry.ServiceLocator.getInstance(HostLogger::class.java) as? HostLogger) ?: throw IllegalStateException("Need impl ${HostLogger::class.java.simpleName} interface")
    }

    /**
     * Application context of the registered HostContext, resolved lazily on the first start and
     * throwing the same way if missing.
     */
    private val context: Context by lazy {
        ((ServiceRegistry.ServiceLocator.getInstance(HostContext::class.java) as? HostContext) ?: throw IllegalStateException("Need impl ${HostContext::class.java.simpleName} interface"))
            .applicationContext
    }

    override fun notifyListener() {
    }

    /**
     * A non-blank cached referrer is applied at once, so a referrer exists before any connection
     * completes, and the stored response code becomes 4.
     */
    init {
        val shared = ChannelAttributionStore
        val referrerUrl = shared.getString(KEY_REFERRER, "")
        if (!referrerUrl.isNullOrBlank()) {
            updateReferrer(referrerUrl)
            shared.getMmkv().putInt("hu_response_code", 4)
            shared.getString(KEY_REFERRER, "")
            shared.getLong("hu_click_time", 0L)
            shared.getLong("hu_install_time", 0L)
        }
    }

    /**
     * 平台侧 Service 连接意外中断时的回调。
     */
    override fun onInstallReferrerServiceDisconnected() {
        log.logWarn(TAG, "onInstallReferrerServiceDisconnected")
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        runOnBackground {
            var details: ReferrerDetails? = null
            when (responseCode) {
                0 -> {// 连接成功
                    try {
                        log.logWarn(TAG, "InstallReferrer connected")
                        // The details getter may throw; catching Throwable leaves details null, so
                        // nothing is stored and no listener is called.
                        details = referrerClient?.installReferrer
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // The connection is ended whether or not the fetch succeeded, and the field is
                    // cleared so a later start creates a new client.
                    try {
                        referrerClient?.endConnection()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    referrerClient = null
                }

                // Codes 1, 2 and any other value are only logged; details stays null, so the store
                // and listener are untouched.
                2 -> {// API 不支持
                    log.logDebug(TAG, "FEATURE_NOT_SUPPORTED")
                }

                1 -> {// 连接不可用
                    log.logDebug(TAG, "SERVICE_UNAVAILABLE")
                }

                else -> log.logDebug(TAG, "responseCode: $responseCode")
            }
            if (details != null) {
                try {
                    if (details.installReferrer != null) {
                        log.logWarn(
                            TAG,
                            "InstallReferrer: " + details.installReferrer
                                    + ", referer click time: " + details.referrerClickTimestampSeconds
                                    + ", referer install time: " + details.installBeginTimestampSeconds
                        )
                    }
                    // Converts seconds to milliseconds before storing, e.g. 125 becomes 125000.
                    val referrerClickTime = details.referrerClickTimestampSeconds * 1000
                    val appInstallTime = details.installBeginTimestampSeconds * 1000
                    val referrerLog = details.installReferrer
                    // Always stores 0 here, since details is only set in the code 0 branch.
                    ChannelAttributionStore.putValue(responseCode, "hu_response_code")
                    ChannelAttributionStore.putValue(details.installReferrer, KEY_REFERRER)
                    ChannelAttributionStore.putValue(referrerClickTime, "hu_click_time")
                    ChannelAttributionStore.putValue(appInstallTime, "hu_install_time")
                    updateReferrer(details.installReferrer)
                    cs.bRg(details.installReferrer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Outside the try, so the listener still hears the current referrer even if
                // storing or updating threw.
                listener?.onReferrer(referrer)
            }

        }
    }

    override fun start() {
        runOnBackground {
            // The client is reused by later start calls until its connection has been ended.
            if (referrerClient == null) {
                referrerClient = InstallReferrerClient.newBuilder(context).build()
            }
            try {
                // 启动 HMS 市场连接流程，监听器会收到回调结果
                referrerClient?.startConnection(this@HuaweiInstallReferrerImpl)
            } catch (e: Exception) {
                // 捕获异常，如 Service 启动受限、绑定失败等
                e.printStackTrace()
            }
        }

    }

    /**
     * The raw referrer string is wrapped unparsed, together with the Huawei channel flag.
     */
    override fun parseReferrer(referrer: String): UtmReferrer {
        return UtmReferrer(HUAWEI_CHANNEL_FLAG, referrer)
    }


    companion object {
        private const val TAG = "HuaweiInstallReferrerImpl"
        private const val HUAWEI_CHANNEL_FLAG = 60003
        private const val KEY_REFERRER = "hu_referrer"
    }
}
