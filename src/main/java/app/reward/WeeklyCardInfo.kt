/*
 * Describes a weekly card offer: display strings for price, discount and coin totals, its check-in
 * data, goods id, rule entries and a coin amount. Every field has a default, so Gson can build it
 * from partial JSON.
 */
package app.reward

import com.google.gson.annotations.SerializedName
import com.next.data.model.event.CheckInInfos

/**
 * 周卡信息。
 */
data class WeeklyCardInfo(
    @SerializedName("price")
    val price: String = "", //周卡价格
    @SerializedName("off_text")
    val offText: String = "", //折扣文本
    @SerializedName("check_info")
    val checkInfos: CheckInInfos = CheckInInfos(),
    @SerializedName("week_card_good_id")
    val weekCardGoodsId: Long = 0, //周卡goodsid。
    @SerializedName("rebate")
    val rebate: String = "", //折扣
    @SerializedName("total_coin")
    val totalCoin: String = "", //一周得到的总金币
    @SerializedName("extra_coin")
    val extraCoin: String = "", //额外赠送的金币
    @SerializedName("rules")
    val rules: List<Rules> = emptyList(),
    @SerializedName("amount")
    val amount: Long = 0 //购买周卡的金币数
) {
    /**
     * One rule entry, made of a title and its content text.
     */
    data class Rules(
        @SerializedName("title") val title: String = "",
        @SerializedName("content") val content: String = ""
    )
}
