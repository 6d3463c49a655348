/*
 * One shared stateless instance that, given a cs scope, calls Gx and wO with values built from 156
 * and 234, then makes two calls that combine the scope's members with fixed numbers.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import kotlin.jvm.internal.Lambda

internal class WalletTopUpDialogDialogContent2133 : Lambda<Unit>(1), (cs) -> Unit {
  override fun invoke(scope: cs) {
    scope.Gx(Q5.cs.sx(156))
    scope.wO(Q5.cs.sx(234))
    val parent = scope.iO
    val start = parent.sx
    androidx.compose.foundation.Hi.Tg(scope.rg, start, 3, 4)
    HOQ.cs.avg(scope.gX, parent.iO, 0.0f, 6)
  }
  companion object {
    val INSTANCE = WalletTopUpDialogDialogContent2133()
  }
}
