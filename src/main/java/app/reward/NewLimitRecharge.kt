/*
 * Carries a limited recharge offer from JSON: type code, expiry, prices kept as display strings,
 * coin count, string-keyed icons, goods id and an all_time value.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class NewLimitRecharge(
    @SerializedName("typ")
    val typ: Int = 0,
    @SerializedName("expire_at")
    val expireAt: Long = 0,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("origin_price")
    val originPrice: String = "",
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("icon")
    val icon: Map<String, String> = emptyMap(),
    @SerializedName("goods_id")
    val goodsId: Long = 0,
    @SerializedName("all_time")
    val allTime: Long = 0,
)
