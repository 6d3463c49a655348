/*
 * Wraps a single nickname string parsed by Gson and parcels it as one string.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NickName(
    @SerializedName("nickname") val nickname: String = ""
) : Parcelable {
    /**
     * A null string read from the parcel becomes "", so nickname stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NickName> {
        override fun createFromParcel(parcel: Parcel): NickName {
            return NickName(parcel)
        }

        override fun newArray(size: Int): Array<NickName?> {
            return arrayOfNulls(size)
        }
    }
}
