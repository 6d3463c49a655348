package com.next.feature.main.stream.components

import androidx.compose.runtime.ei5
import androidx.compose.ui.graphics.aKx_2
import androidx.compose.ui.graphics.aZi
import ccQ.sx
import ccQ.ti

internal class GradientDrawBlock(
    val startColor: ei5<aZi>,
    val endColor: ei5<aZi>
) : (sx) -> Unit {
    override fun invoke(onDrawWithContent: sx) {
        // content first, then the two-colour gradient drawn over it
        onDrawWithContent.f9g()
        // Both colours are read on each draw, so state changes reach the gradient without
        // rebuilding this block.
        val colors = arrayOf(aZi(startColor.value.d), aZi(endColor.value.d))
        ti.Fg(
            onDrawWithContent,
            aKx_2.cs.rg(com.google.android.gms.iid.sx.a2O(colors), 0f, 0f, 14),
            0L,
            0L,
            0f,
            null,
            null,
            9,
            62
        )
    }

}
