/*
 * Holds one gift reward's type code, count, icon URL and extra-reward flag as read from JSON.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class GiftReward(
    @SerializedName("typ") val typeInt: Int = 2, // 类型
    @SerializedName("num") private val num: Int, // 数量
    @SerializedName("url") val url: String = "", // 图标url
    @SerializedName("extra") val extra: Boolean = false  // 是否为额外奖励
) {
    /**
     * Exposes the private num through a function instead of a property.
     */
    fun getNum(): Int = num
}
