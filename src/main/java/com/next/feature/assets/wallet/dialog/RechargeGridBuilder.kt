/*
 * Fills a lazy grid scope with one ItemCell per option, after passing options and 6 to
 * kotlin.collections.aSZ.dFg.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.foundation.layout.Q5
import androidx.compose.foundation.layout.Ux_2
import androidx.compose.foundation.lazy.grid.aSZ
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.b0Z
import androidx.compose.runtime.internal.ComposableLambdaImpl
import model.SkuUiModel

/**
 * 构建充值网格，最多取前 6 个充值项，以商品 id 作为 key。
 */
internal class RechargeGridBuilder(
    private val options: List<SkuUiModel>?,
    private val selectedState: b0Z,
    private val label: String,
    private val flagState: MutableState<Boolean>,
    private val changed: Int,
) : (aSZ) -> Unit {
    private val scope: Ux_2 = Q5

    override fun invoke(lazyListScope: aSZ) {
        // A null options list adds nothing to the grid.
        if (options != null) {
            val items = kotlin.collections.aSZ.dFg(options, 6)
            val f = GoodsIdSelector
            // The count, the goodsId mapper and the null mapper all use the same items list, so
            // each index below items.size is valid for every one of them.
            lazyListScope.dA(
                items.size,
                f?.let { IndexedItemMapper(items, it) },
                null,
                IndexedItemMapperWithKey(items, NullKeyFunction),
                ComposableLambdaImpl(
                    699646206,
                    ItemCell(items, scope, selectedState, label, flagState, changed),
                    true,
                ),
            )
        }
    }
}
