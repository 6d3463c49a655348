/*
 * Undoes the sign-in setup on sign-out. It tears down order tracking if it was set up, clears the
 * user id and refreshes common properties. It then sends a reset of the profile. The reset map
 * lists all fifteen keys AccountInitInit1 can send, including the three guild-related ones, each
 * set to null.
 */
package com.next.app.aegis

import com.next.app.nettier.NetworkManager
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.stat.StaticsReporter
import com.next.repository.repo.wallet.OrderTrackingManager
import kotlin.jvm.internal.Lambda

internal class AccountInitInit3 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Teardown runs only while the flag is set, so a second call skips it. Clearing the flag
        // lets the next sign-in register again.
        if (OrderTrackingManager.observerRegistered) {
            OrderTrackingManager.observerRegistered = false
            LifecycleDispatcher.unregisterFragmentCallbacks(OrderTrackingManager.lifecycleCallbacks)
            OrderTrackingManager.syncJob?.cancel()
            // The job is cleared so the next sign-in can store a fresh one.
            OrderTrackingManager.syncJob = null
        }
        StaticsReporter.setUserId(null)
        StaticsReporter.setCommonProperties(NetworkManager.buildExtendedParams())
        StaticsReporter.setUserProperties(
            map = mutableMapOf<String, Any?>(
                "name" to null,
                "age" to null,
                "gender" to null,
                "country" to null,
                "show_id" to null,
                "birthday" to null,
                "activated" to null,
                "is_vip" to null,
                "is_charged" to null,
                "is_weekly" to null,
                "is_fa" to null,
                "is_new_user" to null,
                "guild_id" to null,
                "guild_name" to null,
                "working" to null
            ),
            isResetAction = true
        )
    }

    companion object {
        val INSTANCE: AccountInitInit3 = AccountInitInit3()
    }
}
