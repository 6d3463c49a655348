/*
 * Sends swipe-page analytics through an EventReporter found in ServiceRegistry. It sends a flag
 * event per swipe, and a "page_swipe_operation" map holding follow or skip plus the uid as text.
 */
package com.next.feature.main.swipe.stat

import app.contract.EventReporter
import locator.ServiceRegistry
import kotlin.LazyThreadSafetyMode

object SwipeCardStatReporter {
    /**
     * The lookup runs on first report without locking. It throws IllegalStateException when no
     * EventReporter is registered.
     */
    private val report: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.getService(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java.name} interface")
    }

    fun reportPageSwipe() {
        report.reportEventFlag("page_swipe", false)
    }

    fun reportPageSwipeFollowOperation(uid: Long) {
        report.reportEventWithStringMap("page_swipe_operation", mapOf("operation" to "follow", "uid" to uid.toString()), false)
    }

    fun reportPageSwipeSkipOperation(uid: Long) {
        report.reportEventWithStringMap("page_swipe_operation", mapOf("operation" to "skip", "uid" to uid.toString()), false)
    }
}
