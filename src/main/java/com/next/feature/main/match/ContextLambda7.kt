/*
 * Configures a Balloon tooltip builder with the arrow on its top edge, a shake highlight
 * animation, and a colour read from resources through the captured context. It also assigns a
 * fixed set of boolean flags, a zero long value and other settings through the builder's own
 * members.
 */
package com.next.feature.main.match

import android.content.Context
import com.next.lovey.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonHighlightAnimation

internal class ContextLambda7(val context: Context) : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        builder.rg()
        builder.sx()
        builder.arrowOrientation = ArrowOrientation.TOP
        builder.d()
        builder.KO = context.getColor(R.color.color_B4A5DF)
        builder.iO()
        builder.gX(R.color.color_black_70)
        builder.a0X = true
        builder.bpg = false
        builder.beX = false
        builder.b8X = false
        builder.buO = false
        builder.bEx = true
        builder.bgO = JCQ.mZ.d
        builder.balloonHighlightAnimation = BalloonHighlightAnimation.SHAKE
        builder.b5g = 0L
    }

}
