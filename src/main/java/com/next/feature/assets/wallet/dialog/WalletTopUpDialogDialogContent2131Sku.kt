/*
 * Holds one fi reference. Each call with a cs scope makes four calls on it with fixed values 56,
 * 12, 4 and 0.5f, one of them using the reference's gX.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import kotlin.jvm.internal.Lambda

internal class WalletTopUpDialogDialogContent2131Sku(private val anchorRef: fi) : Lambda<Unit>(1), (cs) -> Unit {
  override fun invoke(scope: cs) {
    scope.Gx(Q5.cs.dA())
    scope.wO(Q5.cs.sx(56))
    val bottom = anchorRef.gX
    HOQ.cs.avg(scope.gX, bottom, 12, 4)
    scope.d(scope.iO, 0.5f)
  }
}
