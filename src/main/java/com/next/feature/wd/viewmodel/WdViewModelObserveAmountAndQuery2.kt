/*
 * Converts an entered amount to a scaled Long and requests the actual-amount info.
 */
package com.next.feature.wd.viewmodel

/**
 * 观察输入金额并查询实际到账。
 */
internal class WdViewModelObserveAmountAndQuery2(
    private val viewModel: WdViewModel,
) {

    /**
     * 将输入金额乘以 10000 后查询实际到账信息。
     */
    suspend operator fun invoke(cents: Int) {
        // The Long multiply avoids Int overflow, so 5 becomes 50000.
        val amount = cents * 10000L
        viewModel.loadActualAmountInfo(amount)
    }
}
