/*
 * Classifies the connection as no_net, wifi, 2G, 3G, 4G, 5G or unknown and caches the answer in a
 * NetCache. getNetworkType registers a one-time callback that clears the cache on network changes,
 * then returns an unexpired cached value or recomputes: connectivity checks decide no_net,
 * active-network transports decide wifi, and getCellularNetworkType maps telephony codes for the
 * rest.
 */
package com.next.app.common.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import app.locator.ServiceRegistry
import com.next.app.common.host.HostContext
import com.next.app.common.utils.net.NetCache

/**
 * 网络类型 / 连接状态 / 移动网类型 / 注册监听。
 */
object NetUtils {

    /**
     * Written by getNetworkType and cleared from the callback thread, so it is volatile and
     * readers see those clears.
     */
    @Volatile
    private var cachedNetCache: NetCache? = null

    /**
     * Cleared before any registration attempt, so later calls return early even when the context
     * was not an Application and no callback got registered.
     */
    @Volatile
    private var registerPending = true

    private val contextLazy = lazy {
        ServiceRegistry.require<HostContext>().applicationContext
    }

    @JvmStatic
    fun registerNetworkCallback2() {
        if (!registerPending) return
        registerPending = false
        val ctx = contextLazy.value
        if (ctx is Application) {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val req = NetworkRequest.Builder().build()
            cm.registerNetworkCallback(req, networkCallback)
        }
    }

    /**
     * Both events drop the cache, so the next getNetworkType call recomputes instead of returning
     * the previous type.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            cachedNetCache = null
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            cachedNetCache = null
        }
    }

    /**
     * 获取网络类型：no_net / wifi / 2G / 3G / 4G / 5G / unknown。
     */
    @JvmStatic
    fun getNetworkType(context: Context?): String {
        try {
            registerNetworkCallback2()

            // An expired entry is dropped before reuse; each check reads the volatile into a
            // local, so the entry that is tested is the same one that is returned.
            val cache = cachedNetCache
            if (cache != null && cache.isExpired()) {
                cachedNetCache = null
            }
            val current = cachedNetCache
            if (current != null && !current.isExpired()) {
                return current.networkType
            }

            // A null context yields unknown without touching the cache.
            if (context == null) return "unknown"

            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            var networkInfo: NetworkInfo? = null
            if (cm != null) {
                try {
                    networkInfo = cm.getActiveNetworkInfo()
                    // When the active info is missing or not connected, the first connected entry
                    // among all network infos is used instead.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        val allNetworks = cm.getAllNetworkInfo()
                        for (info in allNetworks) {
                            if (info != null && info.isConnected()) {
                                networkInfo = info
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    networkInfo = null
                }

                // no_net is cached only when no qualifying transport is found and no connected
                // NetworkInfo was found either.
                if (!hasActiveNetwork(cm) && networkInfo == null) {
                    cachedNetCache = NetCache("no_net")
                    return "no_net"
                }

                val activeNetwork = cm.getActiveNetwork()
                var isWiFi = false
                if (activeNetwork != null) {
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    isWiFi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
                if (isWiFi) {
                    cachedNetCache = NetCache("wifi")
                    return "wifi"
                }
            }

            // With no ConnectivityManager, the no_net and wifi checks are skipped and
            // classification falls to telephony with a null cm and info.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val result = getCellularNetworkType(tm, cm, networkInfo)
            cachedNetCache = NetCache(result)
            return result
        } catch (e: Exception) {
            // Any failure caches unknown, so later calls keep returning it until the entry expires
            // or the callback clears it.
            cachedNetCache = NetCache("unknown")
            return "unknown"
        }
    }

    /**
     * 判断是否有可用网络连接。
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return hasActiveNetwork(cm)
    }

    @JvmStatic
    fun hasActiveNetwork(cm: ConnectivityManager): Boolean {
        // True when the active network has any listed transport, including the two numeric ones,
        // or is validated; a missing network, missing capabilities or an exception give false.
        try {
            val activeNetwork = cm.getActiveNetwork()
            if (activeNetwork != null) {
                val caps = cm.getNetworkCapabilities(activeNetwork)
                return caps != null &&
                        (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(12) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                caps.hasTransport(7) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            }
        } catch (_: Exception) {
        }
        return false
    }

    @JvmStatic
    fun getCellularNetworkType(
        tm: TelephonyManager?,
        cm: ConnectivityManager?,
        networkInfo: NetworkInfo?
    ): String {
        // Zero means no code has been found yet and triggers the NetworkInfo fallback.
        var value = 0
        try {
            // The data network type is read only on API 24 and up with carrier privileges;
            // otherwise getNetworkType is used, and exceptions leave the value at zero.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && tm != null && tm.hasCarrierPrivileges()) {
                value = tm.getDataNetworkType()
            } else if (tm != null) {
                value = tm.getNetworkType()
            }
        } catch (_: Exception) {
        }

        if (value == 0) {
            try {
                val ni = cm?.getActiveNetworkInfo()
                if (ni != null) {
                    // A NetworkInfo type of 1 returns wifi at once; otherwise its subtype becomes
                    // the code.
                    if (ni.getType() == 1) return "wifi"
                    value = ni.getSubtype()
                }
            } catch (_: Exception) {
            }
        }

        // Codes map to generations, for example 13 gives 4G and 20 gives 5G; zero and unlisted
        // codes fall to the subtype-name check.
        return when (value) {
            1, 2, 4, 7, 11, 16 -> "2G"
            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> "3G"
            13, 18, 19 -> "4G"
            20 -> "5G"
            else -> {
                // Uses the networkInfo passed in, not the one just read; a null name matches none
                // of the three, giving unknown.
                val subtypeName = networkInfo?.getSubtypeName()
                if (subtypeName.equals("TD-SCDMA", ignoreCase = true) ||
                    subtypeName.equals("WCDMA", ignoreCase = true) ||
                    subtypeName.equals("CDMA2000", ignoreCase = true)
                ) {
                    "3G"
                } else {
                    "unknown"
                }
            }
        }
    }
}
