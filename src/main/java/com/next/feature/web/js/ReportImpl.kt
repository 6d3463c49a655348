/*
 * Forwards an event from the page to an EventReporter obtained from the ServiceLocator. It sends
 * the action name together with the param map, whose values are turned into strings.
 */
package com.next.feature.web.js

import app.contract.EventReporter
import app.locator.ServiceLocator
import app.misc.AppCallbacks
import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsResponseBody
import kotlin.LazyThreadSafetyMode

class ReportImpl : NativeResponse {

    /**
     * The reporter is resolved on first use, and the access throws if the locator has no
     * implementation. A failed lazy initializer is not cached, so a later call tries again.
     * PUBLICATION lets concurrent first calls each run the lookup, while one result is kept.
     */
    private val reporter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceLocator.getInstance(EventReporter::class.java) ?: throw IllegalStateException("Need impl ${EventReporter::class.java.simpleName} interface")
    }

    override suspend fun handle(body: Map<String, Any>?): JsResponseBody? {
        if (body == null) return null
        val eventName = body["action"] as? String ?: ""
        val param = body["param"]
        val params = mutableMapOf<String, String>()
        if (param != null && param is Map<*, *>) {
            (param as Map<String, Any>).forEach {
                params[it.key] = it.value.toString()
            }
        }
        // An empty or non-string action sends nothing but still returns success.
        if (eventName.isNotEmpty()) {
            reporter.reportEventWithStringMap(eventName, params, false)
        }
        return AppCallbacks.successResponse(null)
    }

    override fun name(): String = "report"
}
