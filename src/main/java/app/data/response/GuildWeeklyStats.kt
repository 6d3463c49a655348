package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 公会周度统计数据
 *
 * @property anchorEarn 本周主播收益
 * @property agencyEarn 本周收益
 * @property activeAnchorCount 本周活跃主播数
 */
data class GuildWeeklyStats(
    @SerializedName("this_week_anchor_earn")
    val anchorEarn: String = "0",

    @SerializedName("this_week_earn")
    val agencyEarn: String = "0",

    @SerializedName("this_week_active")
    val activeAnchorCount: Int = 0
)
