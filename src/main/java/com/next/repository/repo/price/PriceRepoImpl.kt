/*
 * Wraps each OrderApi purchase and order-reporting call in a suspend function that returns Result2
 * instead of throwing. Every method has the same shape: call the api, turn a successful entry into
 * Success and an unsuccessful one into Failure holding a NetException built from the entry's
 * status and msg. Any Throwable raised along the way is also returned as Failure. No state is kept
 * between calls beyond the injected api.
 */
package com.next.repository.repo.price

import app.api.OrderApi
import app.bean.OrderGoodsRsp
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import app.props.OrderTrackingTask
import com.next.app.nettier.okhttp.NetException
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.PType

class PriceRepoImpl(private val api: OrderApi) : PriceRepository {

    /**
     * 谷歌内购订单验证
     * */
    override suspend fun gpOrderVerify(goodsId: String, data: String, sign: String): Result2<Unit> {
        return try {
            val entry = api.gpOrderVerify(goodsId, data, sign)
            // The reply body is ignored here, so success only depends on the entry's isSuccessful
            // flag.
            if (entry.isSuccessful) Success(Unit) else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * 谷歌内购发起支付失败
     * */
    override suspend fun gpPaymentFailed(goodsId: String): Result2<Unit> {
        return try {
            val entry = api.gpPaymentFailed(goodsId)
            if (entry.isSuccessful) Success(Unit) else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * 获取待上报的订单列表
     * */
    override suspend fun listPendingReportOrder(): Result2<List<OrderTrackingTask>> {
        return try {
            val entry = api.listPendingReportOrder(null)
            // If a successful entry has no data, the non-null assertion throws inside the try and
            // the catch below returns it as Failure.
            if (entry.isSuccessful) Success(entry.data!!.list) else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * 充值成功上报
     * */
    override suspend fun rechargeSuccess(diamond: Long, costPrice: String): Result2<Unit> {
        return try {
            val entry = api.rechargeSuccess(diamond, costPrice)
            if (entry.isSuccessful) Success(Unit) else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * 成功回调
     * */
    override suspend fun reportOrderSuccess(list: List<OrderTrackingTask>): Result2<Unit> {
        return try {
            // Order ids are sent as one comma-joined string, e.g. tasks with ids a1 and b2 send
            // "a1,b2".
            val joinToString = list.joinToString(",") { it.orderId }
            val entry = api.reportOrderSuccess(joinToString)
            if (entry.isSuccessful) Success(Unit) else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     *
     * 下单
     * @param pchannel 支付渠道
     * @param currency 货币类型
     * @param price 支付金额
     * @param product 商品
     *
     * */
    override suspend fun orderGoods(pchannel: PType, currency: CurrencyType, price: Long, product: String, purchase: String): Result2<OrderGoodsRsp> {
        return try {
            // Price is passed first and the currency and channel types are passed as their value
            // fields, so argument order differs from the parameter order.
            val entry = api.orderGoods(price, currency.value, pchannel.value, product, purchase)
            // A successful reply with null data is still a Failure, using the entry's status and
            // msg.
            if (entry.isSuccessful && entry.data != null) Success(entry.data!!) else Failure(NetException(entry.status.toString(), entry.msg))
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
