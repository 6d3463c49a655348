/*
 * Puts the element 12 dp below the given reference, with its start edge 20 dp from the parent's
 * start; width and height keep their defaults.
 */
package com.next.feature.main.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainLambda4(val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(constraints.bottom, margin = 12.dp)
        scope.start.linkTo(scope.parent.start, margin = 20.dp)
    }

}
