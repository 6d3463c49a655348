// Stand-in: the config switches the call and chat views read; where no config key is in the tree, a fixed value.
package com.next.repository.repo.config

/** The earn tag of the call screens is hidden when the reward switch is off. */
fun isEarnDisabled(): Boolean = !AppConfigHelper.isRwEnabled()

object CallConfig {
    /** The answer button's "+N min" free badge is shown. */
    @JvmStatic
    fun isFreeMinutesHidden(): Boolean = false
}

object ConfigRepo {
    /** Free calls are not limited, so the badge shows the minutes. */
    @JvmStatic
    fun isFreeCallLimited(): Boolean = false

    /** Calls from chat are open to a user who has recharged. */
    @JvmStatic
    fun hasCallPrivilege(): Boolean = app.storage.impl.UserStore.getUser()?.hasRecharged == true
}

/** The message list's recharge guide follows the recharge switch. */
fun isRechargeGuideEnabled(): Boolean = AppConfigHelper.isRechargeEnabled()
