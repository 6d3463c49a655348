/*
 * Suspend payment calls (gpOrderVerify, gpPaymentFailed, pending-order listing and reporting,
 * recharge success and ordering goods), each answered as Result2. The defaults at the end forward
 * to them under caller names.
 */
package com.next.repository.repo.price

import app.bean.OrderGoodsRsp
import app.paging.Result2
import app.props.OrderTrackingTask

import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.PType



interface PriceRepository {
    suspend fun gpOrderVerify(goodsId: String, data: String, sign: String): Result2<Unit>
    suspend fun gpPaymentFailed(goodsId: String): Result2<Unit>
    suspend fun listPendingReportOrder(): Result2<List<OrderTrackingTask>>
    /**
     * diamond is a Long count, while costPrice travels as text.
     */
    suspend fun rechargeSuccess(diamond: Long, costPrice: String): Result2<Unit>
    suspend fun reportOrderSuccess(list: List<OrderTrackingTask>): Result2<Unit>
    suspend fun orderGoods(pchannel: PType, currency: CurrencyType, price: Long, product: String, purchase: String): Result2<OrderGoodsRsp>

    /** The names the callers use. */
    suspend fun batchUpdatePrices(list: List<OrderTrackingTask>): Result2<Unit> = reportOrderSuccess(list)
    /**
     * Arguments pass through in order: j as price, str as product, str2 as purchase.
     */
    suspend fun createPayment(pType: PType, currencyType: CurrencyType, j: Long, str: String, str2: String): Result2<OrderGoodsRsp> =
        orderGoods(pType, currencyType, j, str, str2)
    suspend fun getPriceList(): Result2<List<OrderTrackingTask>> = listPendingReportOrder()
}
