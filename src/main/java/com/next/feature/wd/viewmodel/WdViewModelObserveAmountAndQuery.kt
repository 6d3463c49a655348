/*
 * Turns settled amount input into actual-amount queries on the view model.
 */
package com.next.feature.wd.viewmodel

import com.google.android.gms.iid.sx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * 根据当前输入的提现金额查询实际到账金额。
 */
private class WdViewModelObserveAmountAndQuery(
    private val viewModel: WdViewModel,
) {

    /**
     * 防抖监听金额输入，金额不小于 5 时查询实际到账信息。
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Amounts must stay unchanged for 1000 ms and be at least 5, and collectLatest cancels a
        // running query when a newer amount arrives.
        sx.akX(
            viewModel.currentStepRef
                .debounce(1000)
                .filterLowValues()
        )
            .collectLatest { amount ->
                WdViewModelObserveAmountAndQuery2(viewModel)(amount)
            }
    }
}
