package com.next.feature.anchor.price.dialog

import androidx.compose.runtime.MutableIntState
import com.next.feature.anchor.price.PriceCategory
import com.next.feature.anchor.price.PriceSettingsType

internal class ConfirmClickLambda(
    val onConfirmClick: (Int, PriceSettingsType) -> Unit,
    val category: PriceCategory,
    val pagerState: MutableIntState,
) : () -> Unit {
    /**
     * Sends the price field of the selected entry plus the category type. Nothing is sent when
     * pagerState.intValue does not index into priceList.
     */
    override fun invoke() {
        val price = category.priceList.getOrNull(pagerState.intValue)?.price ?: return
        onConfirmClick.invoke(price, category.type)
    }
}
