/*
 * Constraint block that passes the parent and 0.5F to d, then links one scope anchor to the
 * parent.
 */
package com.next.feature.main.swipe

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintScopeLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.d(scope.parent, 0.5F)
        scope.wO.linkTo(scope.parent.gX)
    }
}
