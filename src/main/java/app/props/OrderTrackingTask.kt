package app.props

class OrderTrackingTask(
    @wsD.fi("order_id")
    val orderId: String = "",

    @wsD.fi("currency")
    val currency: String = "",

    @wsD.fi("price")
    val price: Double = 0.0,

    @wsD.fi("good_id")
    val goodsId: String = "",

    @wsD.fi("product_id")
    val productId: String = "",

    @wsD.fi("service_order_id")
    val serviceOrderId: String = ""
) {
    /**
     * Not a constructor parameter, so any instance built by calling the constructor always has
     * null here.
     */
    @wsD.fi("p_method")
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
        // Comparing with compareTo keeps equals in line with Double.hashCode: NaN equals NaN,
        // while 0.0 and -0.0 differ.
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
