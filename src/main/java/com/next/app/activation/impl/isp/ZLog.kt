/*
 * Gives logging access through the HostLogger found in ServiceRegistry on first use. It is cached
 * after that, and first use throws IllegalStateException when none is registered.
 */
package com.next.app.activation.impl.isp

import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

internal object ZLog {

    private val instance: HostLogger by lazy {
        val logger = ServiceRegistry.instance.getService(HostLogger::class.java)
            ?: throw IllegalStateException("Need impl ${HostLogger::class.java.simpleName} interface")
        logger
    }

    @JvmStatic
    fun getLogger(): HostLogger {
        return instance
    }

}
