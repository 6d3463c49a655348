/*
 * Keeps WalletDataCenter's coin and diamond balances in step with asset change events and ignores
 * events for other currencies.
 */
package com.next.repository.repo.wallet

import app.asset2.AssetChangeEvent
import com.next.data.model.wallet.CurrencyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectAssetChanges(changes: Flow<AssetChangeEvent>) {
    // collectLatest drops an unfinished handler when a newer event arrives.
    changes.collectLatest { data ->
        when (data.getCurrencyType()) {
            CurrencyType.CURRENCY_TYPE_COIN -> WalletDataCenter.setBalance(data.balances)
            CurrencyType.CURRENCY_TYPE_DIAMOND -> WalletDataCenter.setDiamonds(data.balances)
            else -> Unit
        }
    }
}
