/*
 * Gson-mapped response holding a VIP flag, ad count against its maximum, price versus original
 * price and an optional image slot; absent fields become zero, false or null.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
import com.next.data.model.user.Photo

data class AiImageStyleRsp(
    @SerializedName("result_type") val resultType: Int = 0,
    @SerializedName("is_vip") val isVip: Boolean = false,
    @SerializedName("ad_times") val adTimes: Int = 0,
    @SerializedName("max_ad_times") val adMaxTimes: Int = 0,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("original_price") val originalPrice: Int = 0,
    @SerializedName("image_slot") val imageSlot: Photo? = null
)
