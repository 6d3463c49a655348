/*
 * Sends one "gift_sent_result" event per gift-send attempt through an EventReporter looked up in
 * ServiceRegistry on first use. Every value is sent as a string, with success as "1" or "0", and
 * "from" and "failure_reason" are left out when null or empty.
 */
package com.next.feature.gift.stat

import app.contract.EventReporter
import locator.ServiceRegistry

/**
 * 礼物栏数据上报工具类
 */
object GiftPanelStatReporter {

    /**
     * The lookup runs without synchronization, so first access must not race across threads; a
     * missing implementation throws IllegalStateException on that first access.
     */
    val report: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.globalService(EventReporter::class.java)
            ?: throw IllegalStateException("Need impl ${EventReporter::class.java.name} interface")
    }

    fun reportGiftSent(userId:Long,giftId: String, coinCost: Int, success: Boolean, from: String?,failureReason:String?) {
        val stat = report
        stat.reportEventWithStringMap("gift_sent_result", buildMap {
            put("is_success", if (success) "1" else "0")
            put("gift_id", giftId)
            put("target_uid", "$userId")
            put("coin_cost", "$coinCost")
            if(!from.isNullOrEmpty()){
                put("from", from)
            }
            if(!failureReason.isNullOrEmpty()){
                put("failure_reason", failureReason)
            }
        }, false)
    }

}
