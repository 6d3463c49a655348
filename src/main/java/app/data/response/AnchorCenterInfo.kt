/*
 * Gson-mapped anchor summary with four AnchorPeriodData periods: today, last week, this week and
 * this month; each absent period becomes an empty instance.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class AnchorCenterInfo (
    @SerializedName("today_data") val today: AnchorPeriodData = AnchorPeriodData(),
    @SerializedName("last_week_data") val lastWeek: AnchorPeriodData = AnchorPeriodData(),
    @SerializedName("this_week_data") val thisWeek: AnchorPeriodData = AnchorPeriodData(),
    @SerializedName("this_month") val month: AnchorPeriodData = AnchorPeriodData()
)
