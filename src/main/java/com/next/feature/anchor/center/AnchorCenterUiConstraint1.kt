/*
 * Casts its argument to cs and passes the scope's gX and its iO.iO to
 * MiscUtils.applyConstraintOffset with 0.0f and 6. Any other argument type throws
 * ClassCastException.
 */
package com.next.feature.anchor.center

import androidx.constraintlayout.compose.cs
import app.util2.MiscUtils

internal object AnchorCenterUiConstraint1 : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        val receiver = scope as cs
        MiscUtils.applyConstraintOffset(receiver.gX, receiver.iO.iO, 0.0f, 6)
        return Unit
    }
}
