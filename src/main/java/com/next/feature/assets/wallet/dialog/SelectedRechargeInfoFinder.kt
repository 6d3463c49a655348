/*
 * Maps the current selection back to its SkuUiModel by comparing each goodsId with
 * selectedState.iO().
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.runtime.b0Z
import model.SkuUiModel

/**
 * 在充值项中查找商品 id 与选中值相同的一项，没有时返回 null。
 */
internal class SelectedRechargeInfoFinder(
    private val options: List<SkuUiModel>?,
    private val selectedState: b0Z,
) : () -> SkuUiModel? {
    override fun invoke(): SkuUiModel? {
        if (options != null) {
            // The linear scan returns the first match, so with duplicate goodsIds the earlier
            // option wins.
            for (element in options) {
                if (element.goodsId == selectedState.iO()) {
                    return element
                }
            }
        }
        return null
    }
}
