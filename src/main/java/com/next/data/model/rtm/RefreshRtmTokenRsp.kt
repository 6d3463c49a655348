/*
 * Carries a refreshed token and its expire_at value from JSON and writes them to a Parcel as a
 * string followed by a long, which the Parcel constructor reads back in the same order.
 */
package com.next.data.model.rtm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefreshRtmTokenRsp(
    @SerializedName("token")
    val token: String = "",

    @SerializedName("expire_at")
    val expireTime: Long = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.token)
        parcel.writeLong(this.expireTime)
    }

    companion object CREATOR : Parcelable.Creator<RefreshRtmTokenRsp> {
        override fun createFromParcel(parcel: Parcel): RefreshRtmTokenRsp {
            return RefreshRtmTokenRsp(parcel)
        }

        override fun newArray(size: Int): Array<RefreshRtmTokenRsp?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * A null string read back becomes an empty token, so token is never null.
     */
    constructor(parcel: Parcel) : this(

        token = parcel.readString() ?: "",

        expireTime = parcel.readLong(),
    ) {

    }
}
