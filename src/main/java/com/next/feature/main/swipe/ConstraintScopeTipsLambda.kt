/*
 * Constraint block that links one scope anchor to the anchor of the same name on ref with a 12 dp
 * margin, and another anchor to the parent.
 */
package com.next.feature.main.swipe

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintScopeTipsLambda(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.sx.linkTo(ref.sx, margin = 12.dp)
        scope.wO.linkTo(scope.parent.gX)
    }
}
