package com.next.app

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.data.gift.GiftWallInfo
import app.data.gift.ReceiveGift
import kotlin.jvm.internal.Lambda

/**
 * Fills the gift wall grid with one cell per gift, in list order. Each cell is drawn by
 * GiftItemContent from the same list.
 */
internal class GiftGridContent(val giftWall: GiftWallInfo) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val lazyGridScope = scope as androidx.compose.foundation.lazy.grid.aSZ
        val gifts: List<ReceiveGift> = giftWall.list
        // The item count equals the list size, so every index passed to GiftItemContent is within
        // bounds.
        val size: Int = gifts.size
        val itemContent = ContentBarItemContentLambda(gifts, ContentBarItemKeyLambda)
        val giftItemContent = GiftItemContent(gifts)
        lazyGridScope.dA(size, null, null, itemContent, ComposableLambdaImpl(699646206, giftItemContent, true))
    }
}
