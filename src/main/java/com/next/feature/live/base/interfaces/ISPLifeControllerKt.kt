/*
 * Looks up the LiveRefreshListener implementation in ServiceRegistry once, on first access, and
 * throws IllegalStateException if none is registered.
 */
package com.next.feature.live.base.interfaces

import app.locator.ServiceRegistry

val roomLifeController: Lazy<LiveRefreshListener> = lazy {
    ServiceRegistry.getInstance(LiveRefreshListener::class.java)
        ?: throw IllegalStateException("Need impl ${LiveRefreshListener::class.java.simpleName} interface")
}
