/*
 * Lazily finds the HostLogger registered in ServiceRegistry and returns it; with none registered,
 * each call throws IllegalStateException.
 */
package com.next.app.statistics.impl

import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

object ZLog {

    private val logger: HostLogger by lazy {
        return@lazy ServiceRegistry.builder.find(HostLogger::class.java)
            ?: throw IllegalStateException("Need impl ${HostLogger::class.java} interface")
    }

    @JvmStatic
    fun getInstance(): HostLogger {
        return logger
    }
}
