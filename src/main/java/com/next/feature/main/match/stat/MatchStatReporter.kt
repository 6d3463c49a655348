/*
 * Sends the explore_match_click analytics event through the EventReporter registered in
 * ServiceRegistry.
 */
package com.next.feature.main.match.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry
import kotlin.LazyThreadSafetyMode

object MatchStatReporter {
    /**
     * Resolved on the first report without synchronization; if no EventReporter is registered,
     * that first report throws.
     */
    private val reporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.get<EventReporter>() ?: error("Need impl ${EventReporter::class.java.simpleName} interface")
    }

    fun reportMatchClick(msg: String?, isSuccess: Boolean) {
        reporter.reportEventWithStringMap(
            "explore_match_click", buildMap {
                put("suc", isSuccess.toString())
                // A null msg is left out of the map rather than sent as a value.
                if (msg != null) put("msg", msg)
            },
            false
        )
    }
}
