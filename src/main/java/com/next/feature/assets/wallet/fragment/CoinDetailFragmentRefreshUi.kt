package com.next.feature.assets.wallet.fragment

// Refresh callback that ignores the reported state.
internal object CoinDetailFragmentRefreshUi : (Boolean) -> Unit {
    /**
     * Returns Unit for any value, so true and false have no effect.
     */
    override fun invoke(refreshing: Boolean) = Unit
}
