/*
 * Casts its argument to cs and passes Q5.cs.d() to Gx. It then calls cs.rg with the parent's dA
 * and sx and 12f, 12f, 0 and 112, and applies a zero offset between the scope's gX and the
 * reference's gX.
 */
package com.next.feature.anchor.center

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils

internal class AnchorCenterUiMargin(private val reference: fi) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        (scope as cs).Gx(Q5.cs.d())
        cs.rg(scope, scope.iO.dA, scope.iO.sx, 12f, 12f, 0.0f, 112)
        MiscUtils.applyConstraintOffset(scope.gX, reference.gX, 0.0f, 6)
        return Unit
    }
}
