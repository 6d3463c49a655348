package com.next.feature.anchor.price.dialog

import androidx.compose.runtime.bTi
import com.next.feature.anchor.price.PriceCategory
import com.next.feature.anchor.price.PriceSettingsType

internal class ConfirmClickLambda(
    val onConfirmClick: (Int, PriceSettingsType) -> Unit,
    val category: PriceCategory,
    val pagerState: bTi,
) : () -> Unit {
    /**
     * Sends the price field of the selected entry plus the category type. pagerState.gX() must
     * index into priceList.
     */
    override fun invoke() {
        onConfirmClick.invoke(category.priceList[pagerState.gX()].price, category.type)
    }
}
