/*
 * Balloon builder callback that leaves the builder unchanged when invoked.
 */
package com.next.feature.main.swipe

import com.skydoves.balloon.Balloon

internal class SwipeCardPageBalloonSetupLambda : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {}
}
