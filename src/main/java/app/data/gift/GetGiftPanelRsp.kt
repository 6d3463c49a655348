/*
 * Gift panel response mapped by Gson from tag_list and version, holding tabs, version and bag
 * gifts; giftInfos is left out of equals, hashCode and toString.
 */
package app.data.gift

import com.google.gson.annotations.SerializedName
import com.next.data.model.revenue.GiftInfo

/**
 * 礼物面板数据, 礼物按[GiftTab]分组
 */
class GetGiftPanelRsp(
    @SerializedName("tag_list")
    var giftTabs: List<GiftTab> = listOf(),    // 分类礼物列表
    @SerializedName("version")
    var version: Long = 0L,
    val giftBags: List<GiftBag> = listOf()
) {
    /**
     * Nullable and outside equality: two responses with the same tabs, version and bags are equal
     * whatever this holds.
     */
    var giftInfos: List<GiftInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetGiftPanelRsp) return false
        if (giftTabs != other.giftTabs) return false
        if (version != other.version) return false
        if (giftBags != other.giftBags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = giftTabs.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + giftBags.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetGiftPanelRsp(gift_tabs=$giftTabs, version=$version, gift_bags=$giftBags)"
    }
}
