/*
 * Returns grid content that adds one cell for each entry in the wall's gift list, each drawn by
 * GiftItemContent at its index.
 */
package com.next.app

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.data.gift.GiftWallInfo
import app.data.gift.ReceiveGift

internal fun GiftGridContent(giftWall: GiftWallInfo): LazyGridScope.() -> Unit = {
        val gifts: List<ReceiveGift> = giftWall.list
        val size: Int = gifts.size
        items(size) { index -> GiftItemContent(gifts, index) }
}
