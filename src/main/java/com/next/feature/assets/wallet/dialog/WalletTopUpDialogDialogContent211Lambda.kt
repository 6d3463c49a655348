/*
 * Handles the pay tap. With a package selected, it builds the order from the selection and the
 * chosen pay type and passes both to onPaymentClick. With nothing selected, it shows a toast
 * asking the user to select first.
 */
package com.next.feature.assets.wallet.dialog

import android.content.Context
import androidx.compose.runtime.State
import com.next.data.model.wallet.PType
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.wallet.components.PayTypeState
import com.next.lovey.R
import kotlin.jvm.internal.Lambda
import sku.TopUpSku
import toast.ToastHelper

internal class WalletTopUpDialogDialogContent211Lambda(
  private val context: Context,
  private val selectedSku: State<TopUpSku?>,
  private val onPaymentClick: (TopUpSku?, SkuInfo) -> Unit,
  private val payTypeState: PayTypeState,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val current = selectedSku.value
    if (current != null) {
      // additionalNum is kept only for once packages and cleared otherwise. Example: once false
      // with additionalNum 5 gives a copy whose additionalNum is null.
      val newSkuId = if (current.once) current.additionalNum else null
      val newSku = current.copy(additionalNum = newSkuId)

      // 获取当前选中的支付方式
      val type = PType.fromValue(payTypeState.valueState)
      val skuInfo = SkuInfo(goodsId = current.goodsId, price = current.price, skuType = type)

      onPaymentClick(newSku, skuInfo)
    } else {
      ToastHelper.showToast(R.string.wallet_recharge_select_tips, context)
    }
  }
}
