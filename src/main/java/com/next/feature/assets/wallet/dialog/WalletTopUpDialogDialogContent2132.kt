/*
 * Holds one fi reference. Given a cs scope, it calls d with 0.5f, then cs.gX with the reference's
 * gX and fixed values.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import kotlin.jvm.internal.Lambda

internal class WalletTopUpDialogDialogContent2132(private val anchorRef: fi) : Lambda<Unit>(1), (cs) -> Unit {
  override fun invoke(scope: cs) {
    val parent = scope.iO
    scope.d(parent, 0.5f)
    cs.gX(scope, anchorRef.gX, parent.gX, 0.0f, 0.0f, 124)
  }
}
