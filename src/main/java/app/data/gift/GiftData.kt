/*
 * Gift entry mapped by Gson from gift_id, assets, names and price; when built directly in Kotlin,
 * giftId defaults to -1.
 */
package app.data.gift

import com.google.gson.annotations.SerializedName
import com.next.data.model.revenue.GiftAssets
import com.next.data.model.revenue.GiftPrice

data class GiftData(
    @SerializedName("gift_id")
    val giftId: Int = -1,
    @SerializedName("assets")
    val assets: GiftAssets = GiftAssets(14, ""),
    @SerializedName("names")
    val names: Map<String, String> = mapOf(),
    @SerializedName("price")
    val price: GiftPrice = GiftPrice(),
)
