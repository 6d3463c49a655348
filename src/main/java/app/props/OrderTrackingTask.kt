/*
 * Describes one order as read from JSON under snake_case keys, plus a payment-method code kept
 * outside the constructor. Equality, hashing and the string form each cover all seven values, so
 * two tasks match only when every field, including pMethod, agrees.
 */
package app.props

class OrderTrackingTask(
    @com.google.gson.annotations.SerializedName("order_id")
    val orderId: String = "",

    @com.google.gson.annotations.SerializedName("currency")
    val currency: String = "",

    @com.google.gson.annotations.SerializedName("price")
    val price: Double = 0.0,

    @com.google.gson.annotations.SerializedName("good_id")
    val goodsId: String = "",

    @com.google.gson.annotations.SerializedName("product_id")
    val productId: String = "",

    @com.google.gson.annotations.SerializedName("service_order_id")
    val serviceOrderId: String = ""
) {
    /**
     * Sits outside the constructor, so any constructor call leaves it null; only a deserializer
     * that writes fields directly can fill it in.
     */
    @com.google.gson.annotations.SerializedName("p_method")
    val pMethod: Int? = null

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + goodsId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + serviceOrderId.hashCode()
        result = 31 * result + (pMethod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackingTask) return false

        if (orderId != other.orderId) return false
        if (currency != other.currency) return false
        // Using compareTo rather than == keeps equals consistent with Double.hashCode: NaN equals
        // NaN, while 0.0 and -0.0 differ.
        if (price.compareTo(other.price) != 0) return false
        if (goodsId != other.goodsId) return false
        if (productId != other.productId) return false
        if (serviceOrderId != other.serviceOrderId) return false
        if (pMethod != other.pMethod) return false

        return true
    }

    override fun toString(): String {
        return "OrderTrackingTask(orderId=$orderId, currency=$currency, price=$price, goodsId=$goodsId, productId=$productId, serviceOrderId=$serviceOrderId, pMethod=$pMethod)"
    }
}
