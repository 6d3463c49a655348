/*
 * Fills a lazy grid with one RechargeGridItem per recharge goods entry and hands each one the
 * selected-id state, animation scope, label and flags. Keys come from IndexedItemKey with
 * GoodsKeyFormatter, and NullItemTypeLookup gives every item a null type.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.animation.Hi
import androidx.compose.foundation.layout.Ux_2
import androidx.compose.foundation.lazy.grid.aSZ
import androidx.compose.runtime.b0Z
import androidx.compose.runtime.internal.ComposableLambdaImpl
import goods.RechargeGoods

internal class RechargeGridContent(
    val items: List<RechargeGoods>?,
    val selectedIdState: b0Z,
    val animationScope: Hi,
    val label: String,
    val flags: Int
) : (aSZ) -> Unit {

    val columnScope: Ux_2 = androidx.compose.foundation.layout.Q5.d

    override fun invoke(grid: aSZ) {
        // A null list adds nothing to the grid; an empty list passes a count of 0.
        items?.let {
            grid.dA(
                it.size,
                IndexedItemKey(GoodsKeyFormatter, it),
                null,
                NullItemTypeLookup(it),
                ComposableLambdaImpl(
                    1229287273,
                    RechargeGridItem(
                        it, selectedIdState, animationScope, columnScope, label, flags
                    ),
                    true
                )
            )
        }
    }

}
