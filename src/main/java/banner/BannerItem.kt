// Stand-in: one banner of the banner views: its image, where a tap leads, and its text (the wire names of EventBanner).
package banner

import com.google.gson.annotations.SerializedName

data class BannerItem(
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
)
