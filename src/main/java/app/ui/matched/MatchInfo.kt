/*
 * Holds one match screen's payload: barrage user pairs, a timeout, an online count and two prices,
 * compared by value.
 */
package app.ui.matched

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses
 * that constructor, so missing keys keep these defaults.
 */
class MatchInfo(
    @com.google.gson.annotations.SerializedName("barrages")
    val barrages: List<UserPairs> = emptyList(),
    @com.google.gson.annotations.SerializedName("timeout")
    val timeout: Long = 0L,
    @com.google.gson.annotations.SerializedName("online_cnt")
    val onlineCount: Int = 0,
    @com.google.gson.annotations.SerializedName("video_rebate_price")
    val videoRebatePrice: Int = 0,
    @com.google.gson.annotations.SerializedName("price")
    val price: Int = 0,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchInfo) return false

        // List equality checks element by element through UserPairs.equals, in order.
        if (barrages != other.barrages) return false
        if (timeout != other.timeout) return false
        if (onlineCount != other.onlineCount) return false
        if (videoRebatePrice != other.videoRebatePrice) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        // Int fields are added directly after multiplying by 31. For example, with a barrages hash
        // of h, a timeout of 0 and the rest 0, the result is 31⁴·h.
        var result = barrages.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + onlineCount
        result = 31 * result + videoRebatePrice
        result = 31 * result + price
        return result
    }

    override fun toString(): String {
        return "MatchInfo(barrages=$barrages, timeout=$timeout, onlineCount=$onlineCount, videoRebatePrice=$videoRebatePrice, price=$price)"
    }


}
