/*
 * Looks up the EventListener2 implementation in the service registry. It throws
 * IllegalStateException naming the interface if none is registered.
 */
package com.next.app

import app.contract.EventListener2
import locator.ServiceRegistry

internal object EventManagerProvider : Function0<EventListener2> {
    override fun invoke() : EventListener2 {
        return ServiceRegistry.instance.getService(EventListener2::class.java) ?: throw IllegalStateException("Need impl ${EventListener2::class.java.simpleName} interface")
    }
}
