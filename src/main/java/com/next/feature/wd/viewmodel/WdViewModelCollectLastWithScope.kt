/*
 * Feeds each balance from a Long flow into the view model's wallet balance.
 */
package com.next.feature.wd.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class WdViewModelCollectLastWithScope(
    private val flow: Flow<Long>,
    private val viewModel: WdViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // collectLatest cancels any unfinished handling when a newer balance arrives.
        flow.collectLatest { balanceCents ->
            WdViewModelWalletBalanceUpdater(viewModel)(balanceCents)
        }
    }
}
