/*
 * Runs when a signed-in user's info arrives. It starts the wallet and order-tracking observers
 * once, restarts the plan-upgrade collector, and pushes the user id and profile properties to
 * StaticsReporter. Each setup step runs under a lock on its owning object and is guarded by a
 * flag, so repeated calls attach listeners only the first time. AccountInitInit3 clears the
 * order-tracking flag on sign-out. Stats are sent in order: the user id, then common properties,
 * then the profile map.
 */
package com.next.app.aegis

import android.content.Context
import com.next.app.nettier.NetworkManager
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.common.utils.SharedStateHolder
import com.next.base.stat.StaticsReporter
import com.next.data.event.publish.EventFlows
import com.next.data.model.user.UserInfo
import com.next.data.model.user.VipType
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.wallet.OrderTrackingManager
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import com.next.base.common.datetime.CalendarDates
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.storage.impl.UserStore

internal class AccountInitInit1(context: Context) : Lambda<Unit>(1), (UserInfo) -> Unit {
    private companion object {
        /**
         * Kept in the companion, so a later invocation can cancel the collector started by an
         * earlier one.
         */
        var upgradePlanJob: Job? = null
    }

    override fun invoke(userInfo: UserInfo) {
        // The lock makes the check-and-set of isVideoCardSynced atomic, so two concurrent
        // invocations cannot both start the three collectors.
        synchronized(WalletDataCenter) {
            // The balance refresh runs on every call, outside the once-only block.
            WalletDataCenter.refreshBalanceWithoutRes()
            if (!WalletDataCenter.isVideoCardSynced) {
                // Nothing in these files clears this flag again.
                WalletDataCenter.isVideoCardSynced = true
                // The rating controller loads the user's rating state and watches the top page.
                WalletDataCenter.ratingDispatcher.onAttach()
                val scope = WalletDataCenter.scope
                val receiver = EventFlows.Wallet.rechargeSucNotify
                // Each flow gets its own coroutine because collect suspends until its flow ends,
                // so one coroutine could follow only one flow.
                scope.launch {
                    WalletDataCenter.collectRechargeSuccess(receiver)
                }
                val receiver2 = EventFlows.Wallet.rechargeChangeNotify
                scope.launch {
                    WalletDataCenter.collectLastRechargeChange(receiver2)
                }
                val receiver3 = EventFlows.Wallet.olVideoCardChangeNotify
                scope.launch {
                    WalletDataCenter.collectLastOlVideoCard(receiver3)
                }
            }
        }
        // This is the same once-only pattern for order tracking. AccountInitInit3 reverses it by
        // clearing the flag, unregistering the callbacks and cancelling syncJob.
        synchronized(OrderTrackingManager) {
        if (!OrderTrackingManager.observerRegistered) {
            OrderTrackingManager.observerRegistered = true
            val lifecycleFlow = SharedStateHolder.appLifecycleObserverFlow
            // The job is stored so the sign-out path can cancel it.
            OrderTrackingManager.syncJob = OrderTrackingManager.scope.launch {
                OrderTrackingManager.setupAppLifecycleObserverCollect(lifecycleFlow)
            }
            LifecycleDispatcher.registerFragmentCallbacks(OrderTrackingManager.lifecycleCallbacks)
        }
        // The previous collector is cancelled before a new one starts, so at most one collector
        // launched here is left uncancelled.
        upgradePlanJob?.cancel()
        val receiver4 = EventFlows.User.upgradePlan
        // MainScope runs on the main dispatcher, so AccountInitUpgradePlanCollector receives its
        // values there.
        upgradePlanJob = MainScope().launch {
            upgradePlanCollect(receiver4)
        }
        }
        // The uid is sent as a String. Sign-out passes null here instead.
        StaticsReporter.setUserId(userInfo.uid.toString())
        StaticsReporter.setCommonProperties(NetworkManager.buildExtendedParams())
        
        // Nullable values, such as country, keep their key with a null value. is_new_user holds
        // the result of CalendarDates.isSameDayAsTime for the current time and the stored
        // first_register_time.
        val map: MutableMap<String, Any?> =
            mutableMapOf(
                Pair("name", userInfo.nickname.nickname),
                Pair("age", userInfo.age),
                Pair("gender", userInfo.gender.value),
                Pair("country", userInfo.country?.name),
                Pair("show_id", userInfo.showUid),
                Pair("birthday", userInfo.birthday),
                Pair("activated", userInfo.isActivated),
                Pair("is_vip", userInfo.vipInfo.vipType == VipType.Premium),
                Pair("is_charged", userInfo.isChargeUser),
                Pair("is_weekly", userInfo.weeklyCard.isWeekCardActive),
                Pair("is_fa", userInfo.isFemaleAnchor),
                Pair(
                    "is_new_user",
                    CalendarDates.isSameDayAsTime(
                        Calendar.getInstance(),
                        UserStore.getReader().getLong("first_register_time")
                    )
                )
            )
        
        // The guild and working keys are added only when isFirstOrFourthType is true. Otherwise
        // they are absent, unlike in the sign-out map, which always lists them.
        if (BusinessUtils.isFirstOrFourthType()) {
            map.put("guild_id", userInfo.guildInfo?.guildId)
            map.put("guild_name", userInfo.guildInfo?.name)
            map.put(
                "working",
                AccountCenterHolder.accountCenter.loggedInState.value
            )
        }
        // isResetAction is false for a signed-in user and true only in the sign-out reset.
        StaticsReporter.setUserProperties(
            map = map,
            isResetAction = false
        )
    }
}
