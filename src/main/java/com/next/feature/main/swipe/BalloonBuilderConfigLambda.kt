/*
 * Configures a Balloon.Builder in place when invoked: it sets builder fields and calls, including
 * a RadiusShape built from dpToPx(0) and the R.color.color_black_50 resource.
 */
package com.next.feature.main.swipe

import com.next.lovey.R
import com.skydoves.balloon.Balloon
import dimens.dpToPx
import shape.RadiusShape
import units.applyDimension

internal class BalloonBuilderConfigLambda : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        builder.a0X = true
        // The radius is zero dp, which converts to zero pixels at any density.
        builder.bgO = RadiusShape(dpToPx(0))
        // unit 1 with a value of 32
        builder.wO = applyDimension(1, 32)
        builder.gX(R.color.color_black_50)
        builder.dA(0)
        builder.iO()
    }
}
