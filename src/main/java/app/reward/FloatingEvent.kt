/*
 * Describes one floating-window event with string-keyed resource URLs, a start-to-end window in
 * seconds and a jump link.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class FloatingEvent(
    @SerializedName("resource_url")
    val resUrlMap: Map<String, String> = emptyMap(),
    @SerializedName("start_time") // 开始时间、结束时间
    val startTimeSec: Long = 0L,
    @SerializedName("end_time")
    val endTimeSec: Long = 0L,
    @SerializedName("link") // 跳转链接
    val deepLink: String = "",
)
