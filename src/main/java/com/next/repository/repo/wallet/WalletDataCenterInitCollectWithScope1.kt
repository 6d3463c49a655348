/*
 * Handles each recharge success push. It reports the order to OrderTrackingManager, marks the user
 * as a paying user, refetches events and config, and resets the stored top-up prompt state. Pushes
 * are handled one after another, and each finishes before the next one is taken.
 */
package com.next.repository.repo.wallet

import app.asset2.ChargeSucEvent
import app.props.OrderTrackingTask
import com.next.app.cloudconfig.core.ConfigManager
import com.next.data.model.user.Gender
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.event.EventDataCenter
import app.storage.impl.UserStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Objects

internal suspend fun collectOrderPushes(pushes: Flow<ChargeSucEvent>) {
    pushes.collect { data ->
        val orderTrackingTask = OrderTrackingTask(
            data.orderId,
            data.currency,
            data.price,
            data.goodsId,
            data.productId,
            data.serviceOrderId
        )
        OrderTrackingManager.handlePushNotification(orderTrackingTask)
        val user = AccountCenterHolder.accountCenter.getUserInfo()
        if (user != null) {
            // A first recharge sets isChargeUser and saves the user; only a later recharge by a
            // male user calls onReset on ratingDispatcher, which throws if no LifecycleCallback is
            // registered.
            if (!user.isChargeUser) {
                AccountCenterHolder.accountCenterRef.saveUser(user.copy(isChargeUser = true))
            } else if (user.isChargeUser) {
                if (user.gender == Gender.Male) {
                    WalletDataCenter.ratingDispatcher.onReset()
                }
            }
        }
        EventDataCenter.fetchEvents()
        EventDataCenter.closeCount = 0
        UserStore.getWriter().putInt(0, "show_top_up_dialog_count")
        // Runs in a separate main-scope coroutine so this collector does not wait on the emit.
        MainScope().launch {
            emitVisibility()
        }
        // A null clientConfig throws NullPointerException here, which ends the collection.
        Objects.requireNonNull(ConfigManager.clientConfig, "please call init method first")
        ConfigManager.fetchConfig()
    }
}
