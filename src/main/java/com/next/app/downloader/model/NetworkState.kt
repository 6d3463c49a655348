/*
 * Process-wide network status that NetworkChangeCallback writes and download code reads or
 * subscribes to; a non-null context marks it as initialized.
 */
package com.next.app.downloader.model

import android.content.Context

object NetworkState {
    @JvmField
    val listeners = ArrayList<NetworkListener>()

    @JvmField
    var networkType: String = ""

    @JvmField
    var wifiConnected = false

    @JvmField
    var context: Context? = null

    @JvmStatic
    val isNetworkAvailable: Boolean
        get() {
            if (context == null) {
                throw IllegalStateException("please call init method first!!")
            }
            // Any type other than not_net counts as available, including the initial empty string.
            return networkType != "not_net"
        }

    interface NetworkListener {
        fun onConnected()
        fun onDisconnected()
    }
}
