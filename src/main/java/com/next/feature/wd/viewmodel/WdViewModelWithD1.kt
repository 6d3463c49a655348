/*
 * Calls the view model's withD again with a null first argument and 0L.
 */
package com.next.feature.wd.viewmodel

/**
 * withD 挂起后恢复时重新进入 withD。
 */
private class WdViewModelWithD1(
    private val viewModel: WdViewModel,
) {

    suspend operator fun invoke() {
        viewModel.withD(null, 0L)
    }
}
