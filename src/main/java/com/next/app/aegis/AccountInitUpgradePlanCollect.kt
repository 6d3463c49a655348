/*
 * Drops null values and passes each VipInfo to AccountInitUpgradePlanCollector until the flow ends
 * or its job is cancelled.
 */
package com.next.app.aegis

import com.next.data.model.user.VipInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

suspend fun upgradePlanCollect(flow: Flow<VipInfo?>) {
    flow.filterNotNull().collect(
        AccountInitUpgradePlanCollector()
    )
}
