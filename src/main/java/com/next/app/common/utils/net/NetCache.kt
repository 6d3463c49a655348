/*
 * Caches a network type together with its creation time, and expires after 30 seconds for no_net
 * or unknown and after 5 minutes otherwise.
 */
package com.next.app.common.utils.net

import java.io.Serializable

class NetCache(val networkType: String): Serializable {
    val timestamp = System.currentTimeMillis()

    fun isExpired(): Boolean {
        return if (networkType == "no_net" || networkType == "unknown") {
            System.currentTimeMillis() - timestamp >= 30000
        } else {
            System.currentTimeMillis() - timestamp >= 300000
        }
    }
}
