/*
 * Builds the same sku and SkuInfo pair as the pay action, but always calls onDismiss, even with
 * nothing selected. In that case the sku is null and the price is empty.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.runtime.b0Z
import androidx.compose.runtime.bTi
import androidx.compose.runtime.State
import com.next.data.model.wallet.PType
import com.next.data.model.wallet.SkuInfo
import kotlin.jvm.internal.Lambda
import sku.TopUpSku

internal class WalletTopUpDialogDialogContent212Lambda(
  private val onDismiss: (TopUpSku?, SkuInfo) -> Unit,
  private val payType: bTi,
  private val goodsId: b0Z,
  private val selectedSku: State<TopUpSku?>,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val skuId = selectedSku.value?.let { current ->
      val additionalNum = if (selectedSku.value?.once == true) selectedSku.value?.additionalNum else null
      current.copy(additionalNum = additionalNum)
    }
    // goodsId comes from goodsId.iO() rather than from the selection, so it is filled even when
    // selectedSku is null.
    val skuInfo = SkuInfo(
      skuType = PType.fromValue(payType.gX()),
      goodsId = goodsId.iO(),
      price = selectedSku.value?.price ?: "",
    )

    onDismiss(skuId, skuInfo)
  }
}
