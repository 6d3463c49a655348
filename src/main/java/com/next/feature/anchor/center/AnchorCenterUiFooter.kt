/*
 * Constraint block that calls cs.rg with the parent's dA and sx and 45f, 45f, 0 and 112, then
 * passes Q5.cs.d() to Gx. Finally it applies a 24f offset between the scope's wO and the parent's
 * gX through MiscUtils.applyConstraintOffset.
 */
package com.next.feature.anchor.center

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import app.util2.MiscUtils

internal object AnchorCenterUiFooter : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        val receiver = scope as cs
        val parent = receiver.iO
        cs.rg(receiver, parent.dA, parent.sx, 45f, 45f, 0.0f, 112)
        receiver.Gx(Q5.cs.d())
        MiscUtils.applyConstraintOffset(receiver.wO, parent.gX, 24f, 4)
        return Unit
    }
}
