/*
 * Reacts to each charge-success event by launching delayAndSendSetupEvent in the fragment's
 * lifecycleScope; collectLatest cancels only the short launching block, so earlier launched jobs
 * keep running.
 */
package com.next.feature.assets.wallet.fragment

import androidx.lifecycle.lifecycleScope
import app.asset2.ChargeSucEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoinDetailFragment.collectLastWithLife(chargeEvents: Flow<ChargeSucEvent>) {
    chargeEvents.collectLatest {
        lifecycleScope.launch {
            delayAndSendSetupEvent()
        }
    }
}
