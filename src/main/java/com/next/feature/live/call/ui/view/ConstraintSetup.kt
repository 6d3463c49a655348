/*
 * Stateless singleton passing the same Q5.cs.dA() value to scope.Gx and then scope.wO.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.Q5

internal object ConstraintSetup : (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        scope.Gx(Q5.cs.dA())
        scope.wO(Q5.cs.dA())
    }
}
