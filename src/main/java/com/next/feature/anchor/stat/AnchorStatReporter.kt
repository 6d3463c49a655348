/*
 * Reports anchor working-time events through an `EventReporter` that is looked up from
 * `ServiceRegistry` on first use and then reused.
 */
package com.next.feature.anchor.stat

import app.contract.EventReporter
import locator.ServiceRegistry
import kotlin.LazyThreadSafetyMode

object AnchorStatReporter {

    /**
     * The lazy lookup is not synchronized, and `checkNotNull` throws IllegalStateException when no
     * implementation is registered.
     */
    private val reporter: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        checkNotNull(ServiceRegistry.get(EventReporter::class.java)) {
            "Need impl ${EventReporter::class.java.simpleName} interface"
        }
    }

    /** The reporter itself, for events without properties. */
    val tracker: EventReporter get() = reporter

    /**
     * The duration is sent as its decimal text under the "duration" key.
     */
    fun reportWorking(duration: Long) {
        reporter.reportEvent(
            "anchor_working",
            arrayOf("duration" to "$duration"),
            false
        )
    }

    fun reportWorkingGetOut(duration: Long) {
        reporter.reportEvent(
            "anchor_working_get_out",
            arrayOf("duration" to "$duration"),
            false
        )
    }

}
