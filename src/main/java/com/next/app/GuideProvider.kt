/*
 * Fetches the registered GuideStateStore from the service registry. It throws
 * IllegalStateException naming the interface when no implementation is registered.
 */
package com.next.app

import app.contract.GuideStateStore
import locator.ServiceRegistry

internal object GuideProvider : Function0<GuideStateStore> {
    override fun invoke() : GuideStateStore {
        return ServiceRegistry.instance.getService(GuideStateStore::class.java) ?: throw IllegalStateException("Need impl ${GuideStateStore::class.java.simpleName} interface")
    }
}
