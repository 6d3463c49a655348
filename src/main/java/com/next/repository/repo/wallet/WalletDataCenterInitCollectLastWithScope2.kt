/*
 * Sets WalletDataCenter's video card count to the number of unexpired assets in each change event.
 */
package com.next.repository.repo.wallet

import com.next.data.event.model.OLVideoCardChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectOlVideoCardChanges(changes: Flow<OLVideoCardChangeEvent>) {
    changes.collectLatest { event ->
        val validCount = event.assetList.count {
            // expireAt is compared in seconds; e.g. three assets, one already past expiry, give 2.
            it.expireAt > System.currentTimeMillis() / 1000L
        }
        WalletDataCenter.setOlVideoCard(validCount.toLong())
    }
}
