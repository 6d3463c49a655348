/*
 * Sealed set of wallet screen events built on Placeholder: confirming a purchase, an idle event,
 * starting with a scene and show count, and updating that count. ConfirmPay and Init both keep an
 * Activity reference.
 */
package app.pay.ui

import android.app.Activity
import com.next.base.ui.framework.Placeholder
import com.next.data.model.wallet.SkuInfo
import com.next.data.model.wallet.WalletScene
import app.props.RechargeInfo

sealed class WalletEvent : Placeholder() {

    data class ConfirmPay(
        val act: Activity,
        val info: RechargeInfo,
        val skuInfo: SkuInfo,
        val enterSource: String,
        val scene: String
    ) : WalletEvent()

    object Idle : WalletEvent()

    data class Init(val act: Activity, val scene: WalletScene, val showTimes: Int) :
        WalletEvent()

    class ShowCountUpdate(val count: Int) : WalletEvent()
}
