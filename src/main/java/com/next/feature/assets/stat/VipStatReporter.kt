/*
 * Sends VIP purchase statistics through an event reporter that is looked up once from the service
 * registry. reportVipResult builds a string map of the outcome and sends it directly.
 * eventReporter gives screens a Reporter that wraps the same service, so they can send their own
 * events.
 */
package com.next.feature.assets.stat

import app.contract.EventReporter
import locator.ServiceRegistry
import com.next.data.model.goods.VipPlanType
import com.next.data.model.user.VipType

object VipStatReporter {
    /**
     * Resolved on first use; if no EventReporter implementation is registered, accessing it throws
     * instead of yielding null.
     */
    private val statService by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.getInstance(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java} interface")
    }

    /** The reporter screens report their own events through (the weekly card click). */
    val eventReporter: Lazy<Reporter> = lazy(LazyThreadSafetyMode.NONE) { Reporter(statService) }

    class Reporter(private val service: EventReporter) {
        fun report(name: String, params: Map<String, String>, reportServer: Boolean) =
            service.reportEventWithStringMap(name, params, reportServer)
    }

    fun reportVipResult(
        vipType: VipType,
        planType: VipPlanType?,
        isSuccess: Boolean,
        failureMessage: String?,
        from: String?
    ) {
        // Optional values are left out of the map rather than sent empty, and success is encoded
        // as 1 or 0.
        val params = buildMap<String, String> {
            this["vip_type"] = vipType.value.toString()
            planType?.let { this["plan_type"] = it.code.toString() }
            this["is_success"] = if (isSuccess) "1" else "0"
            failureMessage?.let {
                this["failure_message"] = it
            }
            from?.let {
                this["from"] = it
            }
        }
        statService.reportEventWithStringMap("appreciate_vip_result", params, false)
    }
}
