/*
 * Wraps a single name string from a JSON response and parcels it as one string.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RandomNameRsp(
    @SerializedName("name") val name: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RandomNameRsp> =
            object : Parcelable.Creator<RandomNameRsp> {
                // The non-null assertion throws NullPointerException if the string read back is
                // null. writeToParcel always writes the non-null name.
                override fun createFromParcel(parcel: Parcel) = RandomNameRsp(parcel.readString()!!)

                override fun newArray(size: Int): Array<RandomNameRsp?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
