/*
 * Sets up shared network state when the object is first used: it stores the app context, registers
 * a callback for network changes and records the current network type.
 */
package app.download.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.next.app.common.utils.NetUtils
import com.next.app.downloader.model.DownloadNetworkState
import com.next.app.downloader.model.NetworkStateCallback
import hostutil.HostContext

object NetworkState {
    var isWifi: Boolean = false

    init {
        val context = HostContext.getContext()
        DownloadNetworkState.appContext = context
        val request = NetworkRequest.Builder().build()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // A failed registration is only logged; the network type below is still recorded.
            manager.registerNetworkCallback(request, NetworkStateCallback(context))
        } catch (e: Exception) {
            HostContext.logger.e("NetworkMonitor", "regNetCallback error, $e")
        }
        // Without a network, the type is "not_net". wifiConnected becomes true only when the type
        // is exactly "wifi".
        val networkType = if (NetUtils.isNetworkAvailable(context)) {
            NetUtils.getNetworkType(DownloadNetworkState.appContext)
        } else {
            "not_net"
        }
        DownloadNetworkState.networkType = networkType
        DownloadNetworkState.wifiConnected = networkType == "wifi"
    }
}
