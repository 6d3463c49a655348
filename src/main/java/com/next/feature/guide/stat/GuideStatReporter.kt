package com.next.feature.guide.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * GuideStatReporter 持有一个惰性解析的 EventReporter 实例，未注册实现时抛出 IllegalStateException。
 */
object GuideStatReporter {

    /**
     * Shared event reporter instance.
     */
    private val report: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved on first access without locking. A missing implementation throws
        // IllegalStateException, and the next access tries again.
        ServiceRegistry.get<EventReporter>() ?: error("Need impl ${EventReporter::class.java.simpleName} interface")
    }

    /** Reports that a guide call timed out, with the code of the guide stage it was in. */
    fun reportCallGuideTimeout(stageCode: Int) =
        report.reportEventWithStringMap("guide_call_timeout", mapOf("stage" to stageCode.toString()), false)

    /** Reports that a guide call failed, with the code of the guide stage it was in. */
    fun reportCallGuideError(stageCode: Int) =
        report.reportEventWithStringMap("guide_call_error", mapOf("stage" to stageCode.toString()), false)

    /** Reports each guide stage as the guide handles it. */
    fun reportGuideAction(stageCode: Int) =
        report.reportEventWithStringMap("guide_action", mapOf("stage" to stageCode.toString()), false)
}
