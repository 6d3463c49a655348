/*
 * Invoked on a layout scope, it calls MiscUtils.linkTo against the captured reference with 20f,
 * then Hi.Tg using only entries reached from the scope.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Hi
import app.util2.MiscUtils

internal class AnchorLayoutBlockB(private val first: androidx.constraintlayout.compose.fi) :
        (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        MiscUtils.linkTo(scope.wO, first.iO, 20f, 4)
    Hi.Tg(scope.rg, scope.iO.sx, 0f, 6)
    }
}
