/*
 * After a VIP purchase, closes the dialog, tells the view model the cost is free, then shows
 * loading.
 */
package com.next.app

import com.next.data.model.goods.VipGoodsInfo
import com.next.feature.account.aicharacter.AiCharacterDialog
import com.next.feature.account.aicharacter.CostedState
import com.next.repository.repo.user.CostType

internal class RefreshUiVipPurchased(
    private val dialog: AiCharacterDialog,
    private val owner: AiCharacterCreateActivity
) : (VipGoodsInfo) -> Unit {
    /**
     * The purchased goods argument is never read.
     */
    override fun invoke(goods: VipGoodsInfo) {
        dialog.dismiss()
        // User has purchased VIP
        owner.viewModel.dispatch(CostedState(CostType.FREE, 2))
        owner.loadingDialogManager.show()
    }
}
