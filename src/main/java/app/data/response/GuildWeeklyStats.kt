package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 公会周度统计数据
 *
 * @property anchorEarn 本周主播收益
 * @property agencyEarn 本周收益
 * @property activeAnchorCount 本周活跃主播数
 * @property liveDuration the week's live time
 * @property fcDuration the week's free-call time
 */
data class GuildWeeklyStats(
    @SerializedName("this_week_anchor_earn")
    val anchorEarn: String = "0",

    @SerializedName("this_week_earn")
    val agencyEarn: String = "0",

    @SerializedName("this_week_active")
    val activeAnchorCount: Int = 0,

    @SerializedName("this_week_live_duration")
    val liveDuration: Duration? = null,

    @SerializedName("this_week_fc_duration")
    val fcDuration: Duration? = null
) {
    /** A duration in whole hours h and minutes m. */
    data class Duration(
        @SerializedName("h")
        val h: Int = 0,

        @SerializedName("m")
        val m: Int = 0
    )
}
