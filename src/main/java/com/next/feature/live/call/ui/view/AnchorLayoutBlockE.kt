/*
 * Invoked on a layout scope, it makes two scope calls with Q5 values, then one static call pairing
 * scope.iO.iO with the captured reference's gX entry.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.Q5

internal class AnchorLayoutBlockE(private val first: androidx.constraintlayout.compose.fi) :
        (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        scope.Gx(Q5.cs.dA())
        scope.wO(Q5.cs.d())
        androidx.constraintlayout.compose.cs.gX(scope, scope.iO.iO, first.gX, 0f, 0f, 124)
    }
}
