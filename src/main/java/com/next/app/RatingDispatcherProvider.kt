/*
 * Resolves the LifecycleCallback service from the registry. It throws IllegalStateException naming
 * the interface when none is registered.
 */
package com.next.app

import app.contract.LifecycleCallback
import locator.ServiceRegistry

internal object RatingDispatcherProvider : Function0<LifecycleCallback> {
    override fun invoke() : LifecycleCallback {
        return ServiceRegistry.instance.getService(LifecycleCallback::class.java) ?: throw IllegalStateException("Need impl ${LifecycleCallback::class.java.simpleName} interface")
    }
}
