package app.data.response

import com.google.gson.annotations.SerializedName
import com.next.data.model.user.PriceInfo

/**
 * 用户功能定价信息
 *
 * @property imPrice IM定价
 * @property videoPrice 视频定价
 * @property voicePrice 语音定价
 * @property imPriceList IM定价列表
 * @property videoPriceList 视频定价列表
 * @property voicePriceList 语音定价列表
 * @property imRemainingTime IM剩余时间
 * @property voiceRemainingTime 语音剩余时间
 * @property videoRemainingTime 视频剩余时间
 */
data class UserPriceInfo(
    @SerializedName("im_price")
    val imPrice: Int = 0,
    @SerializedName("video_price")
    val videoPrice: Int = 0,
    @SerializedName("voice_price")
    val voicePrice: Int = 0,
    @SerializedName("im_price_list")
    val imPriceList: List<PriceInfo> = emptyList(),
    @SerializedName("video_price_list")
    val videoPriceList: List<PriceInfo> = emptyList(),
    @SerializedName("voice_price_list")
    val voicePriceList: List<PriceInfo> = emptyList(),
    @SerializedName("im_remaining_time")
    val imRemainingTime: Long = 0L,
    @SerializedName("voice_remaining_time")
    val voiceRemainingTime: Long = 0L,
    @SerializedName("video_remaining_time")
    val videoRemainingTime: Long = 0L
)
