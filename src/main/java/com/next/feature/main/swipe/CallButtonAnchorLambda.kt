/*
 * Constraint block for Compose ConstraintLayout: it links one scope anchor to an anchor of ref
 * with a -34 dp margin, and another anchor to the parent.
 */
package com.next.feature.main.swipe

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CallButtonAnchorLambda(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.rg.linkTo(ref.dA, margin = (-34).dp)
        scope.wO.linkTo(scope.parent.gX)
    }
}
