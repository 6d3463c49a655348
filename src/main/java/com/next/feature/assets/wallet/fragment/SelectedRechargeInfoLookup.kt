/*
 * Returns the first recharge info whose goodsId equals selectedAmount's value, or null for a null
 * list or no match. Reading longValue inside derivedStateOf makes it a tracked dependency.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.runtime.MutableLongState
import app.props.RechargeInfo

internal fun selectedRechargeInfoLookup(
    rechargeInfos: List<RechargeInfo>?,
    selectedAmount: MutableLongState
): RechargeInfo? {
    if (rechargeInfos == null) return null
    for (info in rechargeInfos) {
        if (info.goodsId == selectedAmount.longValue) {
            return info
        }
    }
    return null
}
