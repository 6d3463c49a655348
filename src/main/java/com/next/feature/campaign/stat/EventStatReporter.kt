/*
 * Sends a check-in result as a string-keyed "check_in_result" event through an EventReporter that
 * is looked up in ServiceRegistry on first use and kept afterwards.
 */
package com.next.feature.campaign.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry
import kotlin.LazyThreadSafetyMode

object EventStatReporter {
    /**
     * Resolved once, on first access and without locking; if no implementation is registered, that
     * first access throws IllegalStateException.
     */
    private val reporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.instance.getInstance(EventReporter::class.java)
            ?: error("Need impl ${EventReporter::class.java.simpleName} interface")
    }

    /** The resolved reporter, for callers that report their own events. */
    val statReporter: EventReporter get() = reporter

    // 签到结果上报
    fun reportCheckInResult(
        type: Int,
        num: Int,
        success: Boolean,
        failureMessage: String?
    ) {
        val map = buildMap<String, String> {
            put("reward_type", "$type")
            put("reward_num", "$num")
            put("is_success", if (success) "1" else "0")
            // The message is added only when the check-in failed and a message was given, so a
            // successful result never carries failure_message.
            if (!success && failureMessage != null) {
                put("failure_message", failureMessage)
            }
        }

        reporter.reportEventWithStringMap("check_in_result", map, false)
    }

    /** The names CheckInDialog reports a check-in result by. */
    fun reportCheckIn(checkInId: Int, rewardNum: Int, isSuccess: Boolean, errMsg: String?) =
        reportCheckInResult(checkInId, rewardNum, isSuccess, errMsg)
}
