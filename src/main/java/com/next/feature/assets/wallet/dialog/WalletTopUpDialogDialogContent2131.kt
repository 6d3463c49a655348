/*
 * One shared stateless instance that, given a cs scope, passes its sx and iO members with fixed
 * numbers to two calls.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.cs
import kotlin.jvm.internal.Lambda

internal class WalletTopUpDialogDialogContent2131 : Lambda<Unit>(1), (cs) -> Unit {
  override fun invoke(scope: cs) {
    val start = scope.sx
    val parent = scope.iO
    androidx.compose.foundation.Hi.Tg(start, parent.dA, 12, 4)
    HOQ.cs.avg(scope.gX, parent.iO, 0.0f, 6)
  }
  companion object {
    val INSTANCE = WalletTopUpDialogDialogContent2131()
  }
}
