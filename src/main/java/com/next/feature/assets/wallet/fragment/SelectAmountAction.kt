/*
 * Clicking sets the selected-id state to this item's goodsId; clicking again stores the same id.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.runtime.b0Z
import goods.RechargeGoods

internal class SelectAmountAction(
    val selectedIdState: b0Z,
    val item: RechargeGoods
) : () -> Unit {
    override fun invoke() {
        selectedIdState.Fg(item.goodsId)
    }
}
