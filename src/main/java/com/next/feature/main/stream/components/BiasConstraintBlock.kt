/*
 * Constraint block that calls Gx and wO with Q5.cs.iO() and applies a 2f offset to builder.wO
 * through MiscUtils.applyConstraintOffset.
 */
package com.next.feature.main.stream.components

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils

internal class BiasConstraintBlock(val layoutRef: fi) : (cs) -> Unit {
    override fun invoke(builder: cs) {
        builder.Gx(Q5.cs.iO())
        builder.wO(Q5.cs.iO())
        MiscUtils.applyConstraintOffset(builder.wO, builder.iO.gX, 2f, 4)
        // This runs last and passes the held layoutRef with 0.6f to d.
        builder.d(layoutRef, 0.6f)
    }

}
