/*
 * One shared stateless instance that, given a cs scope, calls Gx and wO with Q5 values, then cs.gX
 * with the scope's members, 32 and 120.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import kotlin.jvm.internal.Lambda

internal class WalletTopUpDialogDialogContent21Lambda : Lambda<Unit>(1), (cs) -> Unit {
  override fun invoke(scope: cs) {
    scope.Gx(Q5.cs.dA())
    scope.wO(Q5.cs.d())
    val parent = scope.iO
    cs.gX(scope, parent.iO, parent.gX, 32, 0.0f, 120)
  }
  companion object {
    val INSTANCE = WalletTopUpDialogDialogContent21Lambda()
  }
}
