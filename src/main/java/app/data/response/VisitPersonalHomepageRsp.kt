/*
 * Gson-mapped data for visiting a user's homepage: profile, photos, follow and match flags,
 * intimacy, contact and call price fields. The server's integer online status is kept raw and
 * becomes an OnLineStatus only through getOnlineStatus.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
import com.next.data.model.relation.OnLineStatus
import com.next.data.model.user.Photo
import com.next.data.model.user.SocialAttrs
import com.next.data.model.user.UserInfo

/**
 * isAi stays null when key_tag is absent, so callers can tell a missing tag from false.
 */
data class VisitHomepageRsp(
    @SerializedName("user_info") val userInfo: UserInfo? = null,
    @SerializedName("image_list") val imageList: List<Photo> = emptyList(),
    // 是否喜欢、关注状态
    @SerializedName("is_liked") val isFollowed: Boolean = false,
    @SerializedName("social_attrs") val socialAttrs: SocialAttrs? = null,
    // 双方是否互相喜欢
    @SerializedName("is_matched") val isMatched: Boolean = false,
    // 是否是ai
    @SerializedName("key_tag") val isAi: Boolean? = null,
    // 分享url
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("wa") val whatsAppAccount: String? = null,
    // 亲密度等级
    @SerializedName("intimacy_level") val intimacyLevel: Int = 0,
    // 是否已经发送过亲密度等级礼物
    @SerializedName("has_send_intimacy_gift") val hasSendIntimacyGift: Boolean = true,
    @SerializedName("online_status") val onlineStatusInt: Int = 0,
    // 视频通话费率
    @SerializedName("video_call_price") val videoCallPrice: Int? = null
) {
    /**
     * Maps 1 to ONLINE and 2 to BUSY; 0 and any other value, such as 3 or -1, yield OFFLINE.
     */
    fun getOnlineStatus(): OnLineStatus {
        return when(onlineStatusInt) {
            1 -> {
                OnLineStatus.ONLINE
            }
            2 -> {
                OnLineStatus.BUSY
            }
            0 -> {
                OnLineStatus.OFFLINE
            }
            else -> {
                OnLineStatus.OFFLINE
            }
        }
    }
}
