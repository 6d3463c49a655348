/*
 * Holds a personal homepage response that Gson decodes and that is parcelled for passing between
 * Android components. The JSON keys is_liked and key_tag land in isFollowed and isAi.
 * getOnlineStatus turns the raw status int into an OnLineStatus value. writeToParcel and CREATOR
 * share one fixed field order. Nullable objects, the nullable Boolean and the nullable Int each
 * carry a 1/0 presence flag before the value. Booleans are stored as 1 or 0, and the photo list is
 * a count followed by each photo.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.relation.OnLineStatus
import com.google.gson.annotations.SerializedName

data class VisitPersonalHomepageRsp(
    @SerializedName("user_info") val userInfo: UserInfo? = null,
    @SerializedName("image_list") val imageList: List<Photo> = emptyList(),
    @SerializedName("is_liked") val isFollowed: Boolean = false,
    @SerializedName("social_attrs") val socialAttrs: SocialAttrs? = null,
    @SerializedName("is_matched") val isMatched: Boolean = false,
    @SerializedName("key_tag") val isAi: Boolean? = null,//是否是ai好友
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("wa") val whatsAppAccount: String? = null,
    @SerializedName("intimacy_level") val intimacyLevel: Int = 0,//亲密度
    @SerializedName("has_send_intimacy_gift") val hasSendIntimacyGift: Boolean = true,//已送亲密度
    @SerializedName("online_status") val onlineStatusInt: Int = 0,//在线状态
    @SerializedName("video_call_price") val videoCallPrice: Int? = null,//视频价格
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitPersonalHomepageRsp> =
            object : Parcelable.Creator<VisitPersonalHomepageRsp> {
                override fun createFromParcel(parcel: Parcel) =
                    VisitPersonalHomepageRsp(
                        if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(
                            parcel
                        ),
                        List(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) },
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else SocialAttrs.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                override fun newArray(size: Int): Array<VisitPersonalHomepageRsp?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Only 1 and 2 map to ONLINE and BUSY; 0 (the default) and any other value give OFFLINE.
     */
    fun getOnlineStatus(): OnLineStatus = when (onlineStatusInt) {
        1 -> OnLineStatus.ONLINE//在线
        2 -> OnLineStatus.BUSY//忙碌
        else -> OnLineStatus.OFFLINE//离线
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1); userInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(imageList.size); imageList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isFollowed) 1 else 0)
        if (socialAttrs == null) parcel.writeInt(0) else {
            parcel.writeInt(1); socialAttrs.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isMatched) 1 else 0)
        if (isAi == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAi) 1 else 0)
        }
        parcel.writeString(shareUrl)
        parcel.writeString(whatsAppAccount)
        parcel.writeInt(intimacyLevel)
        parcel.writeInt(if (hasSendIntimacyGift) 1 else 0)
        parcel.writeInt(onlineStatusInt)
        // A price of 30 is written as 1 then 30, and null is a single 0. This matches the reader's
        // last argument.
        if (videoCallPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(videoCallPrice)
        }
    }
}
