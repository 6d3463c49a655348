/*
 * Keeps the network layer's shared state: the config given to initNetwork, one shared
 * OkHttpClient, and a cache of common request parameters read from the app, locale, build and
 * telephony services. initNetwork must run first. It stores the config, registers the connectivity
 * callback, starts reporting and remote config, and collects the parameters. One second later it
 * sends a statistic if fewer than 12 were counted. buildBaseParams copies the cache under the
 * object's lock, recollecting while it holds under 12 entries, at most three times in total, then
 * adds per-call and host values. buildExtendedParams adds the reporter's values on top of that
 * map.
 */
package com.next.app.nettier

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import com.next.app.common.utils.HarmonyOs
import app.resources.state.CommonUtils
import com.next.app.common.ext.runDelayed
import com.next.app.common.host.HostContext
import com.next.app.common.host.HostInfo
import com.next.app.common.host.StatisticsProvider2
import com.next.app.common.utils.LocaleUtils
import com.next.app.common.utils.NetUtils
import com.next.app.nettier.publish.config.PublishConfig
import com.next.app.nettier.publish.report.BackendReportManager
import com.next.app.nettier.utils.NetworkState
import com.next.app.nettier.utils.RemoteConfigManager
import kotlinx.coroutines.Dispatchers
import app.locator.ServiceLocator
import app.net.HttpClientBuilder
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object NetworkManager {
    /**
     * Sampling bucket in 0..99, where -1 means none was derived; a value once set is kept across
     * later collections.
     */
    var bucket :Int = -1
    /**
     * 公共参数上下文
     */
    val params = HashMap<String, String>()
    /**
     * Number of parameters written by the last collectDeviceInfo run; a complete run without a
     * bucket reaches 12.
     */
    var paramCount = 0

    var errorReported = false
    /**
     * Recollections done by buildBaseParams; it is never reset, so there are at most three in
     * total.
     */
    var retryCount = 0

    /** 网络配置 */
    @JvmField
    var config: PublishConfig? = null
    /** The shared client of the network layer, built on first use. */
    private val sharedClient by lazy { HttpClientBuilder().buildClient() }

    fun getNetClient(): OkHttpClient = sharedClient

    @JvmStatic
    fun getConfig(): PublishConfig {
        // Throws until initNetwork has stored a config.
        return config?: throw IllegalStateException("Need Call NetworkManager initNetwork first")
    }

    /**
     * Without a config or reporter this is just buildBaseParams. Otherwise the reporter is stopped
     * while the base map is built. lan and reg are set only when non-blank. Headers are merged
     * last, so a header overrides any base key of the same name.
     */
    fun buildExtendedParams() = config?.reporter?.let { reporter ->
        reporter.stop()
        val map = buildBaseParams()
        reporter.start()

        reporter.getAppId().takeIf { !it.isNullOrBlank() }?.let { map["lan"] = it }
        reporter.getDeviceId().takeIf { !it.isNullOrBlank() }?.let { map["reg"] = it }
        reporter.flush()

        reporter.getHeaders()?.let { map.putAll(it) }
        map
    }?: buildBaseParams()

    /**
     * 1. 初始化公参
     */
    @Synchronized
    fun collectDeviceInfo() {
        // Only the counter is reset; params keeps keys from earlier runs, such as osex or bucket.
        paramCount = 0
        params["anm"] = config!!.appId
        paramCount++

        if (CommonUtils.versionName.isNullOrBlank()) {
            CommonUtils.loadAppVersion(context)
        }
        params["ver"] = CommonUtils.versionName.orEmpty()
        paramCount++

        var versionCode = CommonUtils.versionCode
        if (versionCode <= 0) {
            CommonUtils.loadAppVersion(context)
            versionCode = CommonUtils.versionCode
        }
        params["verc"] = versionCode.toString()
        paramCount++

        params["cou"] = readCountry(context)
        paramCount++
        params["slan"] = LocaleUtils.getLanguageTag()

        paramCount++
        if (HarmonyOs.isHarmonyOs()) {
            params["pf"] = "harmony"
            params["osex"] = HarmonyOs.version()
        } else {
            params["pf"] = "android"
        }
        paramCount++
        params["os"] = android.os.Build.VERSION.SDK_INT.toString()
        paramCount++
        params["brd"] = android.os.Build.BRAND.trim()
        paramCount++
        params["mod"] = android.os.Build.MODEL.trim()
        paramCount++

        params["isp"] = telephonyManager(context)?.let {
            try {
                it.networkOperator
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }?: ""
        paramCount++
        params["pkg"] = context.packageName
        paramCount++

        params["hsc"] = (telephonyManager(context)?.simState ?: TelephonyManager.SIM_STATE_ABSENT).toString()
        paramCount ++

        if (config!!.sampleRate != -1) {
            // For example, sampleRate 250 gives 50, and -137 gives abs(-37) = 37.
            bucket = abs(config!!.sampleRate % 100)
        } else {
            // With no HostInfo, bucket keeps its earlier value.
            activationReader?.let {
                bucket = abs(it.getAppSecret().hashCode() % 100)
            }
        }
        // Returns before the bucket key is written, so paramCount ends at 12.
        if (bucket == -1) {
            return
        }
        params["bucket"] = bucket.toString()
        paramCount++
    }

    fun buildBaseParams(): HashMap<String, String?> {
        // Uses the same monitor as the @Synchronized collectDeviceInfo; taking a copy keeps the
        // later per-call keys out of the shared params.
        val map = synchronized(this) {
            // A full collection gives 12 keys, 13 with bucket and 14 with osex on HarmonyOS, so
            // fewer means an earlier run stopped partway.
            if (retryCount < 3 && params.size < 12) {
                retryCount ++
                collectDeviceInfo()
            }
            HashMap<String, String?>(params)
        }

        // A new uuid is made for each call.
        map["uuid"] = java.util.UUID.randomUUID().toString()
        map["net"] = NetUtils.getNetworkType(context)

        // Without HostInfo, the map has no host fields.
        val act = activationReader?: return map
        map["sid"] = act.getAppSecret()
        map["did"] = act.getLanguage()
        map["aid"] = act.getUserAgent()
        map["gaid"] = act.getDeviceId()
        map["cha"] = act.getAppId()
        map["sub"] = act.getRegion()
        map["abslot"] = act.getChannel()
        // Replaces cou from collectDeviceInfo with the config's userAgent when that is not blank,
        // otherwise with getAppVersion().
        map["cou"] = config!!.takeIf { ! it.userAgent.isNullOrBlank() }?.userAgent?: act.getAppVersion()
        return map
    }

    /**
     * 初始化网络模块。
     */
    fun initNetwork(config: PublishConfig){
        this.config = config
        val network = NetworkState.isOnline
        val networkCallback = NetworkState.relay
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder().build()
        try {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            // If registration throws, the online state is not set here.
            network.value = NetUtils.isNetworkConnected(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val exceptionHandler = BackendReportManager.reportUrl
        if (exceptionHandler.isNullOrBlank().not()) {
            config.takeIf { it.httpsOnly }?.run {
                // Converts seconds to milliseconds as a Long; for example, 30 gives 30000.
                BackendReportManager.scheduleReport(config.timeoutSeconds * 1000L)
            }
        }
        RemoteConfigManager.start()
        collectDeviceInfo()
        runDelayed(Dispatchers.Default, 1, TimeUnit.SECONDS) {
            // errorReported is set only here, so the statistic is sent at most once. A paramCount
            // below 12 means collection stopped before hsc.
            if (paramCount < 12 && !errorReported) {
                errorReported = true
                val statistics = ServiceLocator.registry.getInstance<StatisticsProvider2>(StatisticsProvider2::class.java)
                    ?: throw IllegalStateException("Need impl ${StatisticsProvider2::class.java.simpleName} interface")
                val provider = statistics.getStatistics("net_params_error")
                provider.put("count", paramCount.toString())
                provider.send()
            }

        }
    }

    /**
     * 应用上下文。
     * 使用 ServiceLocator 动态获取 HostContext 实例，并从中获取应用上下文。
     */
    private val context: Context by lazy {
        // Resolved on first use, and throws when no HostContext is registered.
        val hostContext = ServiceLocator.registry.getInstance(HostContext::class.java)
            ?: throw IllegalStateException("Need impl ${HostContext::class.java.simpleName} interface")
        hostContext.getApplicationContext()
    }

    /**
     * 激活信息的懒加载初始化。
     * 用于获取与激活相关的信息，包括国家、用户代理等。
     */
    private val activationReader by lazy {
        // May be null; buildBaseParams and the bucket step then skip host values.
        ServiceLocator.registry.getInstance(HostInfo::class.java)
    }

    /**
     * 读取设备所在的国家信息。
     *
     * @param context 上下文，用于获取 TelephonyManager 服务。
     * @return String 设备所在的国家代码。
     */
    private fun readCountry(context: Context):String {
        try {
            // Falls back from SIM country to network country to default locale country. Returns an
            // empty string if all are empty or an exception occurs.
            val tm = telephonyManager(context) ?: return ""
            val sim = tm.simCountryIso
            if (!sim.isNullOrEmpty()) return sim
            val net = tm.networkCountryIso
            if (!net.isNullOrEmpty()) return net
            val loc = Locale.getDefault().country
            if (!loc.isNullOrEmpty()) return loc
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取TelephonyManager服务。
     *
     * @param context 上下文，用于获取系统服务。
     * @return TelephonyManager 设备的电话服务管理器，如果不可用则返回null。
     */
    private fun telephonyManager(context: Context): android.telephony.TelephonyManager? {
        return try {
            // If the service is null, the non-null cast throws and the catch returns null.
            context.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
