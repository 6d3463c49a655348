/*
 * Shared no-op callback that takes a TopUpSku and a SkuInfo. Calling INSTANCE ignores both
 * arguments and returns Unit.
 */
package com.next.feature.assets.wallet.dialog

import com.next.data.model.wallet.SkuInfo
import kotlin.jvm.internal.Lambda
import sku.TopUpSku

internal class WalletTopUpDialogDialogContent1 : Lambda<Unit>(2),
  (TopUpSku?, SkuInfo) -> Unit {
  override fun invoke(skuId: TopUpSku?, sku: SkuInfo) = Unit
  companion object {
    val INSTANCE = WalletTopUpDialogDialogContent1()
  }
}
