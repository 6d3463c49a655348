package app.api;

import app.bean.OrderGoodsRsp;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;
import app.props.OrderTrackingTask;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OrderApi {

    /**
     * All three arguments are strings, so swapping token, product id and order id still compiles;
     * keep this order.
     */
    @PostRequest
    @ApiPath(value = "gpOrderVerify")
    Object gpOrderVerify(@Param(value = "purchase_token") String purchaseToken, @Param(value = "product_id") String productId, @Param(value = "order_id") String orderId, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "gpPaymentFailed")
    Object gpPaymentFailed(@Param(value = "order_id") String orderId, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "listPendingReportOrder")
    Object listPendingReportOrder(@Param(value = "order_id") String orderId, Continuation<? super ResponseEntry<ListResult<OrderTrackingTask>>> continuation);

    /**
     * scene is a String here. from and scene are adjacent strings, so their order matters.
     */
    @PostRequest
    @ApiPath(value = "orderGoods")
    Object orderGoods(@Param(value = "goods_id") long goodsId, @Param(value = "coin_type") int coinType, @Param(value = "payment_method") int paymentMethod, @Param(value = "from") String from, @Param(value = "scene") String scene, Continuation<? super ResponseEntry<OrderGoodsRsp>> continuation);

    /**
     * targetId is a primitive long, so a target id must always be supplied.
     */
    @PostRequest
    @ApiPath(value = "rechargeSuccess")
    Object rechargeSuccess(@Param(value = "target_id") long targetId, @Param(value = "order_id") String orderId, Continuation<? super ResponseEntry<Unit>> continuation);

    @PostRequest
    @ApiPath(value = "reportOrderSuccess")
    Object reportOrderSuccess(@Param(value = "order_id") String orderId, Continuation<? super ResponseEntry<Unit>> continuation);

}
