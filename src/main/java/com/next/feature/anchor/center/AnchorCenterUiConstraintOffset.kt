/*
 * Same call as AnchorCenterUiConstraint1, except that the scope's gX is linked to the gX of the fi
 * reference given at construction, not the parent's. It also uses 0.0f and 6.
 */
package com.next.feature.anchor.center

import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils

internal class AnchorCenterUiConstraintOffset(private val reference: fi) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        MiscUtils.applyConstraintOffset((scope as cs).gX, reference.gX, 0.0f, 6)
        return Unit
    }
}
