/*
 * Sends login and account-deletion cooling-off analytics through a lazily fetched EventReporter,
 * tagging every event with the channel's label as login_type. Only reportLoginResult passes true
 * as the final reportEventWithStringMap argument; the other methods pass false.
 */
package com.next.feature.account.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry
import com.next.data.model.login.AuthChannel
import com.next.lovey.R
import resource.resString

object LoginStatReporter {

    /**
     * Same deferred, unsynchronized lazy lookup; nothing is resolved until a report method runs.
     */
    private val reporter: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.require<EventReporter>()
    }


    fun reportClick(loginType: AuthChannel) {
        reporter.reportEventWithStringMap("login_click", buildMap {
            put("login_type", loginType.label)
        }, false)
    }

    fun reportCancel(loginType: AuthChannel) {
        reporter.reportEventWithStringMap("login_cancel", buildMap {
            put("login_type", loginType.label)
        }, false)
    }

    fun reportLoginResult(
        loginType: AuthChannel,
        isSuccess: Boolean,
        userId: String? = null,
        isFirstLogin: Boolean? = null,
        failureMsg: String? = null
    ) {
        reporter.reportEventWithStringMap(
            "login_result", buildMap {
                put("login_type", loginType.label)
                // account is left out whenever userId is null, even on success.
                if (userId != null) {
                    put("account", userId)
                }
                if (isSuccess) {
                    //第一次登陆
                    if (isFirstLogin == true) {
                        // This flag event is sent from inside buildMap, so it goes out before the
                        // login_result event itself.
                        reporter.reportEventFlag(
                            resString(R.string.reg),
                            true
                        )
                    }
                    // A null isFirstLogin counts as not first, e.g. success with isFirstLogin=null
                    // sends is_first_login=0 and is_success=1.
                    put("is_first_login", if (isFirstLogin == true) "1" else "0")
                    put("is_success", "1")
                } else {
                    // Failures never include is_first_login.
                    put("is_success", "0")
                }
                // Unlike CreateProfileStatReporter, failure_message is sent whenever one is given,
                // even when isSuccess is true.
                if (failureMsg != null) {
                    put("failure_message", failureMsg)
                }
            },
            true
        )
    }

    /**
     * 注销冷静期申请撤销点击
     */
    fun reportCoolingOffCancel(loginType: AuthChannel) {
        reporter.reportEventWithStringMap(
            "login_cooling_off_cancel_click",
            buildMap {
                put("login_type", loginType.label)
            }, false)
    }

    /**
     * 注销冷静期撤销申请弹框
     */
    fun reportCoolingOffExposure(loginType: AuthChannel) {
        reporter.reportEventWithStringMap(
            "login_cooling_off_exposure",
            buildMap {
                put("login_type", loginType.label)
            }, false)
    }

    /**
     * 注销系统返库
     */
    fun reportAbandonDelete(loginType: AuthChannel) {
        reporter.reportEventWithStringMap(
            "login_abandon_delete_click",
            buildMap {
                put("login_type", loginType.label)
            },
            false
        )

    }

}
