/*
 * Holds one event banner that Gson reads from JSON: an image URL, plus an optional deep link and
 * description.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class EventBanner(
    @SerializedName("banner_url")
    val bannerUrl: String = "",
    @SerializedName("deep_link")
    val deeplink: String? = null,
    @SerializedName("desc")
    val desc: String? = null
)
