/*
 * Fills a Balloon.Builder in place with fixed styling: a color read through the given Context, an
 * arrow-position rule, arrow orientation and animation taken from the library's enums, and sizes
 * converted from dp.
 */
package com.next.feature.main.swipe

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.next.lovey.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import dimension.dpToPx

class BalloonBuilder(
    private val context: Context
) : (Balloon.Builder) -> Unit {
    /**
     * Changes bd in place and returns nothing, so these settings take effect only if the Balloon
     * is later built from this same builder.
     */
    override fun invoke(bd: Balloon.Builder) {
        bd.dA(16)
        bd.KO = context.getColor(R.color.color_B4A5DF)
        bd.Tg = ArrowPositionRules.ALIGN_ANCHOR
        bd.IX = 0.5f
        bd.rg()
        bd.sx()
        bd.d()
        bd.aix = ArrowOrientation.TOP
        bd.Gx = dpToPx(1, 30f)
        bd.rg = dpToPx(1, 30f)
        bd.sx_3 = 1f
        bd.coO = true
        bd.uX = dpToPx(1, 2f)
        // Converts 16 dp to pixels using the system-wide display metrics rather than the context's
        // own; on a screen with density 2.0 this gives 32f.
        bd.awx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            Resources.getSystem().displayMetrics,
        )
        bd.iO()
        bd.bGX = BalloonAnimation.ELASTIC
        bd.a0X = true
        bd.gX(R.color.color_black_50)
        bd.bpg = false
        bd.buO = false
        bd.beX = false
        bd.b8X = false
    }
}
