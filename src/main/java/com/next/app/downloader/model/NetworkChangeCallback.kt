/*
 * Turns system connectivity callbacks into updates of the shared NetworkState fields and then
 * notifies every listener registered there. onAvailable reads NetworkState.context, so it must be
 * set before any network appears.
 */
package com.next.app.downloader.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.next.app.common.utils.NetUtils

class NetworkChangeCallback(val context: Context) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        NetworkState.networkType = NetUtils.getNetworkType(NetworkState.context!!)
        NetworkState.wifiConnected = NetworkState.networkType == "wifi"
        for (listener in NetworkState.listeners) {
            listener.onConnected()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Losing one network while another is still connected is ignored, so listeners only hear
        // onDisconnected when no connection remains.
        if (NetUtils.isNetworkConnected(context)) {
            return
        }
        NetworkState.networkType = "not_net"
        NetworkState.wifiConnected = false
        for (listener in NetworkState.listeners) {
            listener.onDisconnected()
        }
    }
}
