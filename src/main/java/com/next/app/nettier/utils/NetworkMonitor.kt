// Name the start-up code gives the network relay's callback list (AppInitializer registers the activation callback there).
package com.next.app.nettier.utils

import android.net.ConnectivityManager

object NetworkMonitor {
    /** The callbacks NetworkState's relay hands each network change on to. */
    @JvmField
    val callbacks: MutableList<ConnectivityManager.NetworkCallback> = NetworkState.callbacks
}
