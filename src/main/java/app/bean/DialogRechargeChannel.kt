/*
 * Holds one recharge channel offer that Gson reads from snake_case JSON: display text, image URLs,
 * a goods ID, price strings and gift rewards.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import app.reward.GiftReward

/**
 * Every property has a default, so any key missing from the JSON keeps it; goodsId falls back to
 * -1.
 */
data class DialogRechargeChannel(
    @SerializedName("channel_sort")
    val channelSort: Int = 0,
    @SerializedName("channel_icon")
    val channelIcon: String? = "",
    @SerializedName("channel_desc")
    val channelDesc: String? = "",
    @SerializedName("goods_id")
    val goodsId: Long = -1,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("origin_price")
    val originPrice: String = "",
    @SerializedName("rewards")
    val rewards: List<GiftReward> = emptyList(),
    @SerializedName("rebate")
    val rebate: String = "",
    @SerializedName("icon")
    val iconUrl: String = "",
    @SerializedName("background")
    val backgroundUrl: String = "",
    @SerializedName("close_times_show")
    val closeTimesShow: Int = 0,
)
