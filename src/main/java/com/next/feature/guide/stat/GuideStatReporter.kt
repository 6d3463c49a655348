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
}
