package com.next.feature.assets.wallet.fragment

import androidx.compose.ui.graphics.aKx_2
import androidx.compose.ui.graphics.aZi
import androidx.compose.ui.graphics.bcx_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import ccQ.ti
import com.google.android.gms.iid.sx

/**
 * Draws the gradient badge behind the banner description: a rectangle whose
 * right edge slants inwards and ends in a curved bottom-right corner.
 */
internal object BadgeShapeDrawer : (DrawScope) -> Unit {
    /**
     * The badge spans the full draw area; every point is a fraction of its width and height, so it
     * scales with the text it sits behind.
     */
    override fun invoke(scope: DrawScope) {
        val brush = aKx_2.cs.rg(sx.a2O(arrayOf(aZi(aZi.rg), aZi(bcx_2.iO(4294960846L)))), 0f, 0f, 14)
        val shape = kotlinx.coroutines.aZi.Gx().apply {
            val size = b8D.AZ.sx(scope.dA())
            val height = b8D.AZ.dA(scope.dA())
            Ux(0f, 0f)
            WX(size, 0f)
            // The right edge slants inwards: for a 100x40 area it runs from (100, 0) to (90, 32).
            WX(size * 0.9f, height * 0.8f)
            // The curve ends at three quarters of the width, (75, 40) in that example.
            sx(size * 0.85f, height, size * 0.75f, height)
            WX(0f, height)
            WX(0f, 0f)
        }
        ti.Gx(scope, shape, brush, 0.0f, null, 60)
    }
}
