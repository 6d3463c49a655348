/*
 * Starts with the same two scope calls as AnchorLayoutBlockA, then picks which of two captured
 * references the final MiscUtils.linkTo call uses.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.Q5
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CountDownData
import app.util2.MiscUtils

internal class AnchorLayoutBlockC(
  private val first: androidx.constraintlayout.compose.fi,
  private val countDown: CountDownData,
  private val second: androidx.constraintlayout.compose.fi,
  private val third: androidx.constraintlayout.compose.fi,
) : (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        scope.Gx(Q5.cs.d())
    val parent = scope.iO
    androidx.constraintlayout.compose.cs.rg(scope, parent.dA, first.dA, 0f, 0f, 0f, 124)
        // Both conditions must hold, and both are read on each invocation; a visible countdown
        // while BusinessUtils.isEnabled() returns false still takes the else branch, so the link
        // goes to third with 8f instead of second with 16f.
        if (countDown.visible && BusinessUtils.isEnabled()) {
            MiscUtils.linkTo(scope.wO, second.iO, 16f, 4)
        } else {
            MiscUtils.linkTo(scope.wO, third.iO, 8f, 4)
        }
    }
}
