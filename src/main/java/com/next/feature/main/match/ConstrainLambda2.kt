/*
 * Places the element directly below the given reference and spans it across the parent with 20 dp
 * on each side. fillToConstraints makes the width equal the parent width minus 40 dp, and the
 * height is fixed at 54 dp.
 */
package com.next.feature.main.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainLambda2(val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(constraints.bottom)
        val parent = scope.parent
        scope.linkTo(start = parent.start, end = parent.end, startMargin = 20.dp, endMargin = 20.dp)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.value(54.dp)
    }

}
