/*
 * Lazily fetches one HostLogger from the service registry on first use, then reuses it.
 */
package com.next.app.channel.install.impl

import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

internal object ZLog {

    val instance: HostLogger by lazy {
        ServiceRegistry.getInstance(HostLogger::class.java)
    }
}
