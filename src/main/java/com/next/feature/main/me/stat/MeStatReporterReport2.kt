/*
 * Function object that fetches EventReporter from ServiceRegistry on every invoke, throwing
 * IllegalStateException when no implementation is registered.
 */
package com.next.feature.main.me.stat

import app.contract.EventReporter
import locator.ServiceRegistry

internal class MeStatReporterReport2 : (() -> EventReporter) {
    override fun invoke(): EventReporter {
        return ServiceRegistry.instance.getService(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java.name} interface")
    }
}
