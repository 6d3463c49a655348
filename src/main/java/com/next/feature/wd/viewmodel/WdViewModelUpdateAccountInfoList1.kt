/*
 * Forwards a suspending call to the view model's account list refresh.
 */
package com.next.feature.wd.viewmodel

private class WdViewModelUpdateAccountInfoList1(
    private val viewModel: WdViewModel,
) {

    suspend operator fun invoke() {
        viewModel.updateAccountInfoList()
    }
}
