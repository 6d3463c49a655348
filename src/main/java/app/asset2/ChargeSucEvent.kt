package app.asset2

import com.google.gson.annotations.SerializedName

/**
 * 充值成功
 */
data class ChargeSucEvent(
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("coin")
    val coin: Long = 0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("good_id")
    val goodsId: String = "",
    @SerializedName("product_id")
    val productId: String = "",
    @SerializedName("service_order_id")
    val serviceOrderId: String = ""
)
