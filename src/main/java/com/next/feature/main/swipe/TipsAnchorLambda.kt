/*
 * Constraint block with the same links as ConstraintScopeTipsLambda: one anchor goes to ref's
 * matching anchor with a 12 dp margin, and another goes to the parent.
 */
package com.next.feature.main.swipe

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TipsAnchorLambda(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.sx.linkTo(ref.sx, margin = 12.dp)
        scope.wO.linkTo(scope.parent.gX)
    }
}
