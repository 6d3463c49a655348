/*
 * Wraps red dot data with its module type.
 */
package app.asset2

import com.google.gson.annotations.SerializedName

/**
 * mod_type defaults to 1, not 0.
 */
data class RedDotEvent(
    @SerializedName("mod_type")
    val eventType: Int = 1,//模块类型
    @SerializedName("red_dot_data")
    val data: RedDotData = RedDotData()
)
