/*
 * Configures a Balloon.Builder in place, installing a BalloonOverlay built from overlayShape(0)
 * and passing the black 60 color resource to gX.
 */
package com.next.feature.main.stream.components

import com.skydoves.balloon.Balloon

import overlay.BalloonOverlay
import shape.overlayShape

internal fun Balloon.Builder.StreamPageBalloonBuilder() {
    dA(0)
    a0X = true
    bgO = BalloonOverlay(overlayShape(0))
    gX(com.next.lovey.R.color.color_black_60)
    iO()
}
