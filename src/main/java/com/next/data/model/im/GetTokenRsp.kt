/*
 * Carries a token and its expiry time from the "token" and "expire_time" JSON keys, with defaults
 * of an empty token and zero; as a data class it gets equals, hashCode and toString over both
 * fields.
 */
package com.next.data.model.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTokenRsp(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("expire_time")
    val expireTime: Long = 0L
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader takes the token first and then the expiry, so both sides must change
        // together.
        parcel.writeString(token)
        parcel.writeLong(expireTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTokenRsp> = object : Parcelable.Creator<GetTokenRsp> {
            override fun createFromParcel(parcel: Parcel): GetTokenRsp {
                val token = parcel.readString()!!
                val expieTime = parcel.readLong()
                return GetTokenRsp(token, expieTime)
            }

            override fun newArray(size: Int): Array<GetTokenRsp?> {
                return arrayOfNulls(size)
            }
        }
    }


}
