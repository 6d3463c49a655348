/*
 * Holds an optional coin reward amount kept as a string.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class ReturnRewardInfo(
    @SerializedName("coin")
    val coinReward: String? = null,
)
