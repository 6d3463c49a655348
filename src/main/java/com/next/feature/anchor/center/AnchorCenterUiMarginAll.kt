/*
 * Passes Q5.cs.dA() to Gx and Q5.cs.d() to wO. It then calls cs.gX between the reference's gX and
 * the parent's gX, with zero values and 124.
 */
package com.next.feature.anchor.center

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

internal class AnchorCenterUiMarginAll(private val reference: fi) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        (scope as cs).Gx(Q5.cs.dA())
        scope.wO(Q5.cs.d())
        cs.gX(scope, reference.gX, scope.iO.gX, 0.0f, 0.0f, 124)
        return Unit
    }
}
