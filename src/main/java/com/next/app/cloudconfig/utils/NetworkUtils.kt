/*
 * Supplies a network callback that calls ConfigManager.fetchConfig when a network becomes
 * available and no config sections are loaded yet. The application context is obtained lazily from
 * the service locator, and registered can be written only from inside this object.
 */
package com.next.app.cloudconfig.utils

import android.net.ConnectivityManager
import android.net.Network
import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.common.host.HostContext
import app.locator.ServiceLocator

object NetworkUtils {
    private val context by lazy {
        val host = ServiceLocator.instance.getInstance(HostContext::class.java)
            ?: error("Need impl ${HostContext::class.java.simpleName} interface")
        host.applicationContext
    }
    var registered = false
        private set
    /**
     * Register this with a ConnectivityManager to receive onAvailable. onLost does nothing beyond
     * the superclass.
     */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Fetch again once a network shows up if nothing has been loaded yet
            if (ConfigManager.sections.isEmpty()) {
                ConfigManager.fetchConfig()
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }
}
