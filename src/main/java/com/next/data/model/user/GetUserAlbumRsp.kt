/*
 * Carries a user's album: the selected image type, AI and real photo lists, a share link, three
 * reward prompt texts and optional voice and video lists. writeToParcel and
 * CREATOR.createFromParcel must follow one layout: the type int, each photo list as a count plus
 * items, four strings, then each media list behind a presence flag. Any new field must sit at the
 * same position on both sides.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetUserAlbumRsp(
    @SerializedName("selected_image_type")
    val selectedImageType: Int = 1, // 选择的照片类型
    @SerializedName("ai_images")
    val aiImages: List<Photo> = listOf(),
    @SerializedName("real_images")
    val realImages: List<Photo> = listOf(),
    @SerializedName("share_url")
    val shareUrl: String? = null,
    @SerializedName("avatar_reward_text")
    val avatarRewardText: String? = null, // 完善头像奖励文字提示
    @SerializedName("voice_reward_text")
    val voiceRewardText: String? = null, // 完善语音签名奖励文字提示
    @SerializedName("album_reward_text")
    val albumRewardText: String? = null, // 完善个人资料（相册）奖励文字提示
    @SerializedName("aud_list")
    val voices: List<MediaProfile>? = null, // 语音
    @SerializedName("vid_list")
    val videos: List<MediaProfile>? = null // 视频
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedImageType)

        // aiImages and realImages are never null, so each carries only a size prefix and no
        // presence flag.
        parcel.writeInt(aiImages.size)
        aiImages.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(realImages.size)
        realImages.forEach {
            it.writeToParcel(parcel, flags)
        }

        // writeString keeps nulls, so these four nullable texts come back as null rather than
        // empty.
        parcel.writeString(shareUrl)
        parcel.writeString(avatarRewardText)
        parcel.writeString(voiceRewardText)
        parcel.writeString(albumRewardText)

        // voices and videos tell null apart from empty: null writes only 0, while an empty list
        // writes 1 and then a count of 0. Example: two voices write 1, 2, then both items.
        if (voices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voices.size)
            voices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            videos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetUserAlbumRsp> {
        override fun createFromParcel(parcel: Parcel): GetUserAlbumRsp {
            // Arguments run top to bottom, matching the write order; the lists are rebuilt as new
            // mutable lists.
            return GetUserAlbumRsp(
                selectedImageType = parcel.readInt(),
                aiImages = mutableListOf<Photo>().apply {
                    repeat(parcel.readInt()) {
                        add(Photo.CREATOR.createFromParcel(parcel))
                    }
                },
                realImages = mutableListOf<Photo>().apply {
                    repeat(parcel.readInt()) {
                        add(Photo.CREATOR.createFromParcel(parcel))
                    }
                },
                shareUrl = parcel.readString(),
                avatarRewardText = parcel.readString(),
                voiceRewardText = parcel.readString(),
                albumRewardText = parcel.readString(),
                voices = if (parcel.readInt() == 0) null else mutableListOf<MediaProfile>().apply {
                    // Reached only after a nonzero flag; the count that follows sets how many
                    // MediaProfile entries are read.
                    repeat(parcel.readInt()) {
                        add(MediaProfile.CREATOR.createFromParcel(parcel))
                    }
                },
                videos = if (parcel.readInt() == 0) null else mutableListOf<MediaProfile>().apply {
                    repeat(parcel.readInt()) {
                        add(MediaProfile.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GetUserAlbumRsp?> {
            return arrayOfNulls(size)
        }
    }
}
