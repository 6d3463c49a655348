/*
 * Refreshes StaticsReporter's common and profile properties from a UserInfo, without touching the
 * user id, wallet or order tracking. It builds the same map from the same fields as
 * AccountInitInit1. A key added or renamed there has to be matched here and in the null map of
 * AccountInitInit3. The companion exposes one shared instance.
 */
package com.next.app.aegis

import com.next.app.nettier.NetworkManager
import com.next.base.stat.StaticsReporter
import com.next.data.model.user.UserInfo
import com.next.data.model.user.VipType
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.account.AccountCenterHolder
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import com.next.base.common.datetime.CalendarDates
import app.storage.impl.UserStore

internal class AccountInitInit2 : Lambda<Unit>(1), (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        // Common properties are sent before the user properties, in the same order as
        // AccountInitInit1.
        StaticsReporter.setCommonProperties(NetworkManager.buildExtendedParams())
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
        
        // guild_id, guild_name and working are sent only when isFirstOrFourthType returns true.
        if (BusinessUtils.isFirstOrFourthType()) {
            map.put("guild_id", userInfo.guildInfo?.guildId)
            map.put("guild_name", userInfo.guildInfo?.name)
            map.put(
                "working",
                AccountCenterHolder.accountCenter.loggedInState.value
            )
        }
        StaticsReporter.setUserProperties(
            map = map,
            isResetAction = false
        )
    }

    companion object {
        /**
         * The class holds no state, so one instance serves every caller.
         */
        val INSTANCE: AccountInitInit2 = AccountInitInit2()
    }
}
