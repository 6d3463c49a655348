package com.next.app.aegis

import com.next.data.model.user.VipInfo
import kotlinx.coroutines.flow.Flow

/**
 * Suspends while the flow is active; each VipInfo is written into the stored user.
 */
suspend fun upgradePlanCollect(flow: Flow<VipInfo>) {
    flow.collect(
        AccountInitUpgradePlanCollector()
    )
}
