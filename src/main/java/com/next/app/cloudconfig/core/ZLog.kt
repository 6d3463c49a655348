/*
 * Looks up the host logger from ServiceRegistry on first use; callers use ?. because the result
 * may be null.
 */
package com.next.app.cloudconfig.core

import com.next.app.common.host.HostLogger
import app.locator.ServiceRegistry

internal object ZLog {
    @JvmField
    val instance = lazy {
        ServiceRegistry.instance.getService(HostLogger::class.java)
    }

    fun getInstance(): HostLogger? {
        return instance.value
    }

}
