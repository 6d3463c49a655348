package app.asset2

import com.google.gson.annotations.SerializedName as fi

/**
 * 充值成功
 */
data class ChargeSucEvent(
    @fi("order_id")
    val orderId: String = "",
    @fi("coin")
    val coin: Long = 0,
    @fi("currency")
    val currency: String = "",
    @fi("price")
    val price: Double = 0.0,
    @fi("good_id")
    val goodsId: String = "",
    @fi("product_id")
    val productId: String = "",
    @fi("service_order_id")
    val serviceOrderId: String = ""
)
