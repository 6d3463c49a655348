/*
 * Describes one video-call payload: the initiating card, the room response and the auto-answer
 * delay, with Gson JSON keys and Parcelable support. Both nested objects are non-null, so they are
 * written back to back with no presence flag. The reader must consume them in that same order.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.rtm.RequestVideoCallRsp
import com.google.gson.annotations.SerializedName

data class NormalVideoInfo(
    @SerializedName("initiator") val initiator: MatchedCard = MatchedCard(),
    @SerializedName("room_info") val roomInfo: RequestVideoCallRsp = RequestVideoCallRsp(),
    @SerializedName("auto_answer_time") val autoAnswerTime: Int = 5, // 自动接通时间
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NormalVideoInfo> =
            object : Parcelable.Creator<NormalVideoInfo> {
                // Each nested CREATOR must read exactly what its writeToParcel wrote, or the final
                // int is read from the wrong position.
                override fun createFromParcel(parcel: Parcel) =
                    NormalVideoInfo(
                        MatchedCard.CREATOR.createFromParcel(parcel),
                        RequestVideoCallRsp.CREATOR.createFromParcel(parcel),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<NormalVideoInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        initiator.writeToParcel(parcel, flags)
        roomInfo.writeToParcel(parcel, flags)
        parcel.writeInt(autoAnswerTime)
    }
}
