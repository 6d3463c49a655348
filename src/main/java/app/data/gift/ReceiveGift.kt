/*
 * One received gift with its count; num defaults to -1 when built directly.
 */
package app.data.gift

import com.google.gson.annotations.SerializedName

data class ReceiveGift(
    @SerializedName("gift")
    val gift: GiftData = GiftData(),
    @SerializedName("num")
    val num: Int = -1,
)
