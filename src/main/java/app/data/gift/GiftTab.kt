/*
 * A gift panel tab mapped from tab_id, tag_names and gift_list, plus index and scene fields that
 * have no serialized names. Equality and hashing cover only the three serialized fields. The
 * instance firstTagName delegates to the companion version, which returns the first value of
 * tagNames or an empty string.
 */
package app.data.gift

import com.google.gson.annotations.SerializedName
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftScene

/**
 * 礼物面板的分类标签。
 *
 * [tagNames] 类别名
 */
class GiftTab(
    @SerializedName("tab_id") val tabId: Long = 0L,
    @SerializedName("tag_names") val tagNames: Map<String, String> = mapOf(), // 展示文案
    @SerializedName("gift_list") var giftList: List<GiftInfo> = listOf(),   // 包含的礼物信息
) {
    /**
     * Not part of equals or hashCode: two tabs that differ only in index or scene compare equal.
     */
    var index: Long = 0L
    var scene = GiftScene.GIFT_SCENE_NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftTab) return false
        if (tabId != other.tabId) return false
        if (tagNames != other.tagNames) return false
        if (giftList != other.giftList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabId.hashCode()
        result = 31 * result + tagNames.hashCode()
        result = 31 * result + giftList.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftTab(id=$tabId, names=$tagNames, giftInfos=$giftList)"
    }

    /** The first of [tagNames]' values, "" when there is none (the form the gift panel calls). */
    fun firstTagName(): String = firstTagName(this)

    companion object {
        /**
         * 取[GiftTab.tagNames]的第一个值, 失败时返回空字符串
         */
        fun firstTagName(tab: GiftTab): String {
            // first() throws NoSuchElementException on an empty map, and the catch turns that or
            // any other exception into "". Which value counts as first depends on the map's
            // iteration order.
            return try {
                tab.tagNames.values.first()
            } catch (e: Exception) {
                ""
            }
        }
    }
}
