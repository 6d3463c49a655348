/*
 * On invoke, reads the selected goods. If one is selected, it passes a copy of that goods and a
 * SkuInfo, built from its goodsId, its price and the pType taken from viewModel, to onSelect. If
 * nothing is selected, it shows the wallet_recharge_select_tips toast instead.
 */
package com.next.feature.assets.wallet.fragment

import android.content.Context
import androidx.compose.runtime.State
import com.next.data.model.wallet.PType
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.wallet.components.RechargeTypeState
import com.next.lovey.R
import goods.RechargeGoods
import toast.Toasts

internal class SelectRechargeAction(
    val context: Context,
    val selectedInfoState: State<RechargeGoods?>,
    val onSelect: (RechargeGoods, SkuInfo) -> Unit,
    val viewModel: RechargeTypeState
) : () -> Unit {
    override fun invoke() {

        // The copy keeps closeTimesShow only for goods with once set and clears it to null
        // otherwise.
        val handled = selectedInfoState.value?.let {
            it.copy(
                closeTimesShow =
                    if (it.once) it.closeTimesShow
                    else null
            )
        }?.let { productId ->
            onSelect(
                productId, SkuInfo(
                    goodsId = productId.goodsId,
                    price = productId.price,
                    pType = PType.fromValue(viewModel.getValueState())
                )
            )
        }
        // handled is null only when nothing was selected, because any call to onSelect yields
        // Unit.
        if (handled == null) {
            Toasts.show(
                R.string.wallet_recharge_select_tips,
                context,
                arrayOfNulls<Any>(0)
            )
        }
    }
}
