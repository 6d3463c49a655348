/*
 * Exposes one event reporter for task-center statistics, looked up from the service registry on
 * first access.
 */
package com.next.feature.assets.stat

import app.contract.EventReporter
import locator.ServiceRegistry

object TaskCenterStatReporter {
    val statService by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.getInstance(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java} interface")
    }
}
