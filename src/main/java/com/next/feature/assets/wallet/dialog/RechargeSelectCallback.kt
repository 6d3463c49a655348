/*
 * When invoked, it passes the fixed option's goodsId to selectedState.Fg; ItemCell builds one for
 * each cell it draws.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.runtime.b0Z
import model.SkuUiModel

/**
 * 点击充值项时记录其商品 id 为选中项。
 */
internal class RechargeSelectCallback(
    private val selectedState: b0Z,
    private val option: SkuUiModel,
) : () -> Unit {
    override fun invoke() {
        selectedState.Fg(option.goodsId)
    }
}
