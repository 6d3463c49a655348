/*
 * Pins the constrained element's top edge to its parent's top edge, with no margin.
 */
package com.next.feature.main.match

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainLambda1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }

}
