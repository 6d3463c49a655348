/*
 * Holds one dialing record (a user, talk time, room type and call timestamp) that Gson fills from
 * JSON keys and that can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must stay in step: both handle userInfo, talkTime, roomType, then callTs, in that
 * order.
 */
package com.next.data.model.rtm

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.user.UserInfo
import com.google.gson.annotations.SerializedName

data class DialingRecord(

    @SerializedName("user_info")
    val userInfo: UserInfo = UserInfo(),

    @SerializedName("talk_time")
    val talkTime: Long = 0L,

    @SerializedName("room_type")
    val roomType: Int = 0,

    @SerializedName("call_ts")
    val callTs: Long? = 0L,

) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        this.userInfo.writeToParcel(parcel, flags)

        parcel.writeLong(this.talkTime)

        parcel.writeInt(this.roomType)

        // A leading int flag marks whether callTs is present; for null only 0 is written, so the
        // reader sees 0 and returns null without reading a long.
        if (this.callTs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.callTs)
        }

    }

    companion object CREATOR : Parcelable.Creator<DialingRecord> {
        override fun createFromParcel(parcel: Parcel): DialingRecord {
            return DialingRecord(parcel)
        }

        override fun newArray(size: Int): Array<DialingRecord?> {
            return arrayOfNulls(size)
        }
    }


    constructor(parcel: Parcel) : this(

        userInfo = UserInfo.CREATOR.createFromParcel(parcel),

        talkTime = parcel.readLong(),

        roomType = parcel.readInt(),

        callTs = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },

        ) {

    }
}
