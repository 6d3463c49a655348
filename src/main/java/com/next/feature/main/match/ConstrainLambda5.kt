/*
 * Puts the element's top 24 dp below the given reference and sets its width to fillToConstraints,
 * without adding any horizontal anchors here.
 */
package com.next.feature.main.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainLambda5(val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(constraints.bottom, margin = 24.dp)
        scope.width = Dimension.fillToConstraints
    }

}
