/*
 * Looks up the EndpointProvider in the service registry on first access and fails if none is
 * registered.
 */
package com.next.data.network

import kotlin.LazyThreadSafetyMode.PUBLICATION
import app.locator.ServiceRegistry

val serverHostConfig: EndpointProvider by lazy(PUBLICATION) {
    ServiceRegistry.instance.getInstance(EndpointProvider::class.java) ?: error("Need impl ${EndpointProvider::class.java.simpleName} interface")
}
