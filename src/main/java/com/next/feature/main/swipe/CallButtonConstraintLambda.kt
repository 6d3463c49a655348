/*
 * Constraint block with the same two links as CallButtonAnchorLambda: one scope anchor goes to ref
 * at a -34 dp margin, and another goes to the parent's anchor.
 */
package com.next.feature.main.swipe

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CallButtonConstraintLambda(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.rg.linkTo(ref.dA, margin = (-34).dp)
        scope.wO.linkTo(
            scope.parent.gX,
        )
    }
}
