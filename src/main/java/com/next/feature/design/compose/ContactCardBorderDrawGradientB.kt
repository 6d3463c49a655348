/*
 * Builds a brush like ContactCardBorderDrawGradientA from the same two aZi values in reverse
 * order, then passes it to the scope's Fg.
 */
package com.next.feature.design.compose

import androidx.compose.ui.graphics.aKx_2
import androidx.compose.ui.graphics.aZi

internal object ContactCardBorderDrawGradientB : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(it: androidx.compose.ui.graphics.drawscope.DrawScope) {
        val brush2 = aKx_2.cs.rg(com.google.android.gms.iid.sx.a2O(aZi(aZi.IX), aZi(aZi.iO(aZi.dA, 0.5f))))
        it.Fg(brush2)
    }
}
