/*
 * Supplies the application context from the registered HostContext, looked up once on first access
 * and then reused.
 */
package com.next.app.channel.utils

import android.content.Context
import com.next.app.common.host.HostContext
import app.locator.ServiceRegistry

object AdvertisingUtils {

    val context: Context by lazy {
        ServiceRegistry.require<HostContext>().applicationContext
    }
}
