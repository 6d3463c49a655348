/*
 * Gson-mapped stats for one period: nullable date, Long total earnings and AnchorStatData details.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class AnchorPeriodData(
    // 业绩日期
    @SerializedName("date") val date: String? = null,
    // 总获得
    @SerializedName("total_earn") val totalEarn: Long = 0,
    // 类型详情
    @SerializedName("details") val details: List<AnchorStatData> = emptyList()
)
