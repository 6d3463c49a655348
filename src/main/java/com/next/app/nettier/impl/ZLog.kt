/*
 * Looks up the host's HostLogger in ServiceRegistry on first use and caches it, throwing
 * IllegalStateException if none is registered.
 */
package com.next.app.nettier.impl

import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

object ZLog {
    private val instanceLazy = lazy {
        checkNotNull<HostLogger>(
            ServiceRegistry.getInstance(
                HostLogger::class.java
            )
        ) { "Need impl ${HostLogger::class.java} interface" }
    }

    @JvmStatic
    fun getInstance(): HostLogger {
        return instanceLazy.value
    }
}
