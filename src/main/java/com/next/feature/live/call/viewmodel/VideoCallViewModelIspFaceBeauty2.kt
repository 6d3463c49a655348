/*
 * Supplier that looks up the RtmVideoProcessor implementation through the service locator, so
 * callers get either an instance or an exception.
 */
package com.next.feature.live.call.viewmodel

import app.contract.RtmVideoProcessor
import app.drawable2.IntrinsicMeasures
import locator.ServiceRegistry

internal object VideoCallViewModelIspFaceBeauty2 : Function0<Any?> {
    // Resolves the registered video processor implementation.
    override fun invoke(): Any? {
        val java = RtmVideoProcessor::class.java
        ServiceRegistry.ServiceLocator.getInstance(java)?.let { instance ->
            return instance as RtmVideoProcessor
        }
        // This line runs only when getInstance returns null; the message wraps the interface's
        // simple name between the two fixed strings.
        throw IllegalStateException(IntrinsicMeasures.appendSimpleName(java, StringBuilder("Need impl "), " interface").toString())
    }
}
