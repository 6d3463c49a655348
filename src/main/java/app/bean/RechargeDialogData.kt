/*
 * Top-level recharge dialog payload: RechargeCountConfig entries by integer key, and a countdown
 * in milliseconds that is 0 when absent.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RechargeDialogData(
    @SerializedName("data")
    val data: Map<Int, RechargeCountConfig>? = emptyMap(),
    @SerializedName("countdown")
    val countdownMs: Long = 0,
)
