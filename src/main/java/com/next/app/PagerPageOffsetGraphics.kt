/*
 * Graphics-layer block that measures how far pageIndex lies from the pager position, given by Fg()
 * plus KO(). It clamps the absolute distance to 0..1 and passes bIO(0.5, 1.0, 1 - fraction) to the
 * layer's iO.
 */
package com.next.app

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.bTi
import app.util2.MiscUtils
import functions.UnaryFunction

class PagerPageOffsetGraphics(
    private val pagerState: PagerState,
    private val pageIndex: Int
) : UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        val layerScope = value as bTi
        var currentValue = (pagerState.Fg() - pageIndex).toFloat()
        var offset = pagerState.KO()
        currentValue += offset
        // For example, Fg()=2, pageIndex=3 and KO()=0.25 give -0.75, whose absolute value is 0.75,
        // so bIO gets 0.25. Any distance of 1 or more gives 0.
        var fraction = MiscUtils.coerceInFloat(Math.abs(currentValue), 0.0f, 1.0f)
        var lerpRes = androidx.activity.compose.cs.bIO(0.5f, 1.0f, 1.0f - fraction)
        layerScope.iO(lerpRes)
    }
}
