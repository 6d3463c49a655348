/*
 * Makes the element fill its constraints in both width and height, but adds no anchors of its own,
 * so the size depends on links set on the same scope.
 */
package com.next.feature.main.match

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainLambda10 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }

}
