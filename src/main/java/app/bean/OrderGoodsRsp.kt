/*
 * Holds a Gson-parsed order result; serviceOrderId carries no SerializedName and can be set
 * afterwards with withServiceOrderId.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class OrderGoodsRsp(

    @SerializedName("order_id")
    val orderId: String = "",

    @SerializedName("product_id")
    val productId: String = "",

    @SerializedName("order_status")
    val orderStatus: Int = 0,

    val serviceOrderId:String? = null
)
{
    /**
     * Returns a modified copy and leaves this instance untouched.
     */
    fun withServiceOrderId(id:String?) = this.copy(
        serviceOrderId = id
    )
}
