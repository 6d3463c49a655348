/*
 * Constraint block that calls Hi.Tg with builder.sx, layoutRef.sx, 12f and 4, then applies a 0f
 * offset to builder.wO through MiscUtils.applyConstraintOffset.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils

internal class OffsetConstraintBlock(val layoutRef: fi) : (cs) -> Unit {
    override fun invoke(builder: cs) {
        Hi.Tg(builder.sx, layoutRef.sx, 12f, 4)
        MiscUtils.applyConstraintOffset(builder.wO, builder.iO.gX, 0f, 6)
    }

}
