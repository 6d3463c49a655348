/*
 * Invoked on a layout scope, it calls scope.d with 0.5f, links to the captured reference with zero
 * and flag 6, then passes Q5.cs.iO() to two scope calls.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.Q5
import app.util2.MiscUtils

internal class AnchorLayoutBlockD(private val first: androidx.constraintlayout.compose.fi) :
        (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        scope.d(scope.iO, 0.5f)
        MiscUtils.linkTo(scope.wO, first.iO, 0f, 6)
        scope.Gx(Q5.cs.iO())
        scope.wO(Q5.cs.iO())
    }
}
