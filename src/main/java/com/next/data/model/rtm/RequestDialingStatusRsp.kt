/*
 * Pairs an optional initiator card with optional room call info, read from JSON and passed through
 * a Parcel. Each field is written as an int flag, 0 for null, or 1 followed by the nested object's
 * own parcel data.
 */
package com.next.data.model.rtm

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.mainpage.MatchedCard
import com.google.gson.annotations.SerializedName

data class RequestDialingStatusRsp(
    @SerializedName("initiator")
    val initiator: MatchedCard? = null,

    @SerializedName("room_info")
    val callInfo: RequestVideoCallRsp? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.initiator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            initiator.writeToParcel(parcel, flags)
        }

        if (this.callInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            callInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestDialingStatusRsp> {
        override fun createFromParcel(parcel: Parcel): RequestDialingStatusRsp {
            return RequestDialingStatusRsp(parcel)
        }

        override fun newArray(size: Int): Array<RequestDialingStatusRsp?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Arguments are evaluated in written order, so the initiator flag and body are read before the
     * callInfo flag, and swapping them would misread the data. Example: a null initiator with
     * callInfo set gives 0, 1, then callInfo's data.
     */
    constructor(parcel: Parcel) : this(
        initiator = if (parcel.readInt() == 0) null else MatchedCard.CREATOR.createFromParcel(parcel),
        callInfo = if (parcel.readInt() == 0) null else RequestVideoCallRsp.CREATOR.createFromParcel(parcel)
    )

}
