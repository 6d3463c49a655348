/*
 * Each call fetches the HostContext service from ServiceRegistry and returns its application
 * Context, exposed as a function object.
 */
package com.next.app.nettier.utils

import android.content.Context
import com.next.app.common.host.HostContext
import app.locator.ServiceRegistry

internal object TargetSpContextProvider : () -> Context {

    override fun invoke(): Context {
        with(ServiceRegistry.getService<HostContext>()) {
            return this.getApplicationContext()
        }
    }

}
