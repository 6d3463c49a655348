/*
 * Builds a brush with aKx_2.cs.rg from two aZi values, first aZi.iO(aZi.dA, 0.5f), then aZi.IX,
 * and passes it to the draw scope's Fg.
 */
package com.next.feature.design.compose

import androidx.compose.ui.graphics.aKx_2
import androidx.compose.ui.graphics.aZi

internal object ContactCardBorderDrawGradientA : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(it: androidx.compose.ui.graphics.drawscope.DrawScope) {
        val brush = aKx_2.cs.rg(
            com.google.android.gms.iid.sx.a2O(aZi(aZi.iO(aZi.dA, 0.5f)), aZi(aZi.IX))
        )
        it.Fg(brush)
    }
}
