/*
 * Applied as a lambda to a layout scope, it makes four calls in fixed order: one scope call with a
 * Q5 value, then three calls pairing scope entries with the parent's or the captured references'
 * entries and fixed numbers.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.Q5
import app.util2.MiscUtils

internal class AnchorLayoutBlockA(
  private val first: androidx.constraintlayout.compose.fi,
  private val second: androidx.constraintlayout.compose.fi,
) : (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        scope.Gx(Q5.cs.d())
    val parent = scope.iO
    androidx.constraintlayout.compose.cs.rg(scope, parent.dA, first.dA, 0f, 0f, 0f, 124)
    Hi.Tg(scope.sx, parent.dA, 8f, 4)
    MiscUtils.linkTo(scope.wO, second.iO, 20f, 4)
    }
}
