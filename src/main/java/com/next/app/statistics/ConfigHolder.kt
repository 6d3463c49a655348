/*
 * Holds one shared statistics configuration, reached through Holder.instance, together with host
 * info looked up through ServiceLocator. The companion's statConfig throws until the instance's
 * field is set. appContext is resolved lazily from HostContext and throws if none is registered.
 */
package com.next.app.statistics

import android.content.Context
import android.os.ConditionVariable
import com.next.app.common.host.HostContext
import com.next.app.common.host.HostInfo
import com.next.app.common.utils.NetUtils
import statconfig.StatisticsConfig
import app.locator.ServiceLocator

class ConfigHolder {

    @JvmField
    var statConfig: StatisticsConfig? = null

    val hostInfo: HostInfo? by lazy {
        ServiceLocator.getInstance(HostInfo::class.java)
    }

    @get:Synchronized
    val netInfo: String?
        get() {
            return NetUtils.getNetworkType(appContext)
        }

    fun hasHostConfig(): Boolean {
        val info = hostInfo
        // Returns true when no HostInfo is registered; otherwise both language and appId must be
        // non-blank.
        return info == null || info.language.isNotBlank() && info.appId.isNotBlank()
    }

    // Holds the single shared instance
    object Holder {
        val instance = ConfigHolder()
    }

    companion object {

        @JvmField
        @Volatile
        var initialized: Boolean = false

        @JvmField
        val configReady = ConditionVariable()

        val appContext: Context by lazy {
            val hostContext = ServiceLocator.getInstance(HostContext::class.java)
                ?: error("Need impl ${HostContext::class.java.name} interface")
            hostContext.getApplicationContext()
        }

        val statConfig: StatisticsConfig
            get() = Holder.instance.statConfig ?: error("Please set stat config first!")
    }
}
