/*
 * Sealed set of payment result states built on UiMarker. Pending, success, fail and cancel each
 * carry the recharge info and SKU. Error holds a UnaryFunction over Context and Throwable, and
 * processing holds only a flag.
 */
package app.paging2

import android.content.Context
import app.bean.OrderGoodsRsp
import app.props.RechargeInfo
import com.next.base.ui.framework.UiMarker
import com.next.data.model.wallet.SkuInfo
import functions.UnaryFunction

sealed class PayResultState : UiMarker() {

    data class PayPending(
        val info: RechargeInfo,
        val skuInfo: SkuInfo,
        val orderInfo: OrderGoodsRsp
    ) : PayResultState()

    data class PaySuccess(
        val info: RechargeInfo,
        val skuInfo: SkuInfo,
        val orderInfo: OrderGoodsRsp
    ) : PayResultState()

    /**
     * Unlike the other outcome states, the order here may be null, so a failure can be reported
     * without an order, and it adds a code and an optional message.
     */
    data class PayFail(
        val info: RechargeInfo,
        val skuInfo: SkuInfo,
        val orderInfo: OrderGoodsRsp?,
        val code: String,
        val msg: String?
    ) : PayResultState()

    data class PayCancel(
        val info: RechargeInfo,
        val skuInfo: SkuInfo,
        val orderInfo: OrderGoodsRsp
    ) : PayResultState()

    class PayError(val throwable: UnaryFunction<Context, Throwable>) : PayResultState()

    class PayProcessing(val processing: Boolean) : PayResultState()
}
