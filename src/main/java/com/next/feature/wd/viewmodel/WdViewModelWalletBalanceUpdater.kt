/*
 * Adapts a Long balance callback into an update of the view model's walletBalance.
 */
package com.next.feature.wd.viewmodel

/**
 * 钱包余额更新适配器。
 */
internal class WdViewModelWalletBalanceUpdater(
    private val viewModel: WdViewModel,
) {

    /**
     * 将收到的余额写入当前钱包余额状态。
     */
    operator fun invoke(balanceCents: Long) {
        // The value passes through unchanged, so 1234 stays 1234.
        val balanceInYuan = balanceCents.toLong()
        viewModel.walletBalance.update(balanceInYuan)
    }
}
