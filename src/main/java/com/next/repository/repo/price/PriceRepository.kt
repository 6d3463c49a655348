package com.next.repository.repo.price

import app.bean.OrderGoodsRsp
import app.paging.Result2
import app.props.OrderTrackingTask

import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.PType



interface PriceRepository {
    /**
     * All calls suspend; success or failure arrives as Result2 through the continuation.
     */
    suspend fun batchUpdatePrices(list: List<OrderTrackingTask>): Result2<Unit>

    /**
     * The long is passed through unchanged, and both strings are forwarded in the order given.
     */
    suspend fun createPayment(pType: PType, currencyType: CurrencyType, j: Long, str: String, str2: String): Result2<OrderGoodsRsp>

    suspend fun createPriceOrder(str: String, str2: String, str3: String): Result2<Unit>

    suspend fun getPriceDetail(str: String): Result2<Unit>

    suspend fun getPriceList(): Result2<List<OrderTrackingTask>>

    suspend fun updatePrice(j: Long, str: String): Result2<Unit>
}
