/*
 * Gson model of a user's album response: AI and real photo lists, the selected image type, a share
 * link, reward texts, and optional voice and video lists.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.Photo

/**
 * Built in Kotlin without realImages, it shares the same list as aiImages.
 */
data class GetUserAlbumRsp(
    @SerializedName("selected_image_type")
    val selectedImageType: Int = 1,

    @SerializedName("ai_images")
    val aiImages: List<Photo> = emptyList(),

    @SerializedName("real_images")
    val realImages: List<Photo> = aiImages,

    @SerializedName("share_url")
    val shareUrl: String? = null,

    @SerializedName("avatar_reward_text")
    val avatarRewardText: String? = null,

    @SerializedName("voice_reward_text")
    val voiceRewardText: String? = null,

    @SerializedName("album_reward_text")
    val albumRewardText: String? = null,

    @SerializedName("aud_list")
    val voices: List<MediaProfile>? = null,

    @SerializedName("vid_list")
    val videos: List<MediaProfile>? = null,

    )
