/*
 * Constraint block that calls Hi.Tg with builder.rg, layoutRef.dA, -34f and 4, then passes
 * builder.wO and a 0f offset to MiscUtils.applyConstraintOffset.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils

internal class TopConstraintBlock(val layoutRef: fi) : (cs) -> Unit {
    override fun invoke(builder: cs) {
        Hi.Tg(builder.rg, layoutRef.dA, -34f, 4)
        MiscUtils.applyConstraintOffset(builder.wO, builder.iO.gX, 0f, 6)
    }

}
