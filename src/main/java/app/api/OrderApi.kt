/*
 * Declares the order endpoints used around a purchase. They place an order for goods, verify a
 * purchase token, report a payment failure or success, and list orders still pending a report.
 */
package app.api

import app.bean.OrderGoodsRsp
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import app.props.OrderTrackingTask

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult


interface OrderApi {

    /**
     * Sends purchase_token, product_id and order_id together, and any null one is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST(value = "gpOrderVerify")
    suspend fun gpOrderVerify(@Field(value = "purchase_token") purchaseToken: String?, @Field(value = "product_id") productId: String?, @Field(value = "order_id") orderId: String?): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "gpPaymentFailed")
    suspend fun gpPaymentFailed(@Field(value = "order_id") orderId: String?): ResponseEntry<Unit>

    /**
     * Returns a ListResult of OrderTrackingTask, and a null orderId leaves order_id out of the
     * body.
     */
    @FormUrlEncoded
    @POST(value = "listPendingReportOrder")
    suspend fun listPendingReportOrder(@Field(value = "order_id") orderId: String?): ResponseEntry<ListResult<OrderTrackingTask>>

    /**
     * goodsId, coinType and paymentMethod are non-null and always sent, while from and scene are
     * optional strings.
     */
    @FormUrlEncoded
    @POST(value = "orderGoods")
    suspend fun orderGoods(@Field(value = "goods_id") goodsId: Long, @Field(value = "coin_type") coinType: Int, @Field(value = "payment_method") paymentMethod: Int, @Field(value = "from") from: String?, @Field(value = "scene") scene: String?): ResponseEntry<OrderGoodsRsp>

    @FormUrlEncoded
    @POST(value = "rechargeSuccess")
    suspend fun rechargeSuccess(@Field(value = "target_id") targetId: Long, @Field(value = "order_id") orderId: String?): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "reportOrderSuccess")
    suspend fun reportOrderSuccess(@Field(value = "order_id") orderId: String?): ResponseEntry<Unit>

}
