/*
 * Puts the element 24 dp below the given reference and centres it horizontally in the parent with
 * an even bias of 0.5.
 */
package com.next.feature.main.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainLambda8(val constraints: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(constraints.bottom, margin = 24.dp)
        scope.centerHorizontallyTo(scope.parent, 0.5F)
    }

}
