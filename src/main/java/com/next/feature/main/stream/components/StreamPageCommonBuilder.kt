/*
 * Configures a Balloon.Builder in place for stream-page balloons: it sets arrowOrientation to TOP,
 * resolves color_B4A5DF through context.getColor into KO, passes the black 60 resource to gX, sets
 * several flags, and installs a BalloonOverlay from overlayShape(0).
 */
package com.next.feature.main.stream.components

import android.content.Context

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon

import overlay.BalloonOverlay
import shape.overlayShape

internal fun Balloon.Builder.StreamPageCommonBuilder(context: Context) {
    rg()
    sx()
    arrowOrientation = ArrowOrientation.TOP
    d()
    KO = context.getColor(com.next.lovey.R.color.color_B4A5DF)
    iO()
    gX(com.next.lovey.R.color.color_black_60)
    a0X = true
    bpg = false
    beX = false
    b8X = false
    buO = false
    bgO = BalloonOverlay(overlayShape(0))
}
