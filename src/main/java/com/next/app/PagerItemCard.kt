/*
 * Builds the card for one pager page. A base modifier goes through PaddingKt.Gx and SizeKt.aOO, is
 * combined with a CornerShapes shape, and is then layered with a PagerPageOffsetGraphics block.
 * That block is kept in the composer and rebuilt when pagerState or the page index changes. The
 * card body is a PagerCardContent passed through the composer's lambda helper.
 */
package com.next.app

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CardKt
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import app.data.response.AiImageStyle
import functions.FourArgCallback
import functions.UnaryFunction
import shape.CornerShapes

class PagerItemCard(
    private val pagerState: PagerState,
    private val pages: List<AiImageStyle>
) : FourArgCallback<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(pagerScope: Any?, page: Any?, composerArg: Any?, changedFlags: Any?) {
        val pageIndex = (page as Number).toInt()
        val composer = composerArg as o5

        val modifier = AZ.cs.d
        // The same 16 feeds both the padding call and the corner shape, so changing it alters
        // both.
        val spacing = 16f
        val padded = PaddingKt.Gx(modifier, spacing, 0.0f, 2)
        val sized = SizeKt.aOO(padded, null, 3)
        val shape = CornerShapes.create(spacing)
        val clipped = kotlin.reflect.Q5.amO(sized, shape)

        // Remembered graphics block, recreated when the pager state or page changes
        composer.ayX(511388516)

        // The two buO results are ORed, so the block is rebuilt when either pagerState or
        // pageIndex reports a change; the leading true leaves the first result unchanged.
        var changed = true and composer.buO(pagerState)
        changed = changed or composer.buO(pageIndex)

        var drawModifier = composer.aJg()
        // A stored value equal to o5.cs.d also forces a new PagerPageOffsetGraphics, which ahg
        // then stores.
        if (changed or (drawModifier == o5.cs.d)) {
            drawModifier = PagerPageOffsetGraphics(pagerState, pageIndex)
            composer.ahg(drawModifier)
        }

        // bpg runs after the stored value has been read or replaced, pairing with the ayX call
        // above.
        composer.bpg()

        @Suppress("UNCHECKED_CAST")
        val layered = androidx.compose.ui.graphics.bO5.d(clipped, drawModifier as UnaryFunction<Any?, Unit>)
        // The card body is built with key 242107198 around a PagerCardContent for this pageIndex
        // and the same pages list.
        CardKt.dA(
            layered,
            null,
            null,
            null,
            null,
            androidx.compose.runtime.internal.cs.dA(composer, 242107198, PagerCardContent(pageIndex, pages)),
            composer,
            196608,
            30
        )
    }
}
