/*
 * Pairs a duration label with its length in seconds and writes both to a Parcel, the label first
 * and the seconds second, which is the order GiftDurationCreator reads them back.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable

data class GiftDuration(
    val duration: String = "",
    val seconds: Long = 0L
) : Parcelable {
    class GiftDurationCreator : Parcelable.Creator<GiftDuration> {
        /**
         * A null label read from the parcel becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): GiftDuration {
            val duration = parcel.readString() ?: ""
            val seconds = parcel.readLong()
            return GiftDuration(duration, seconds)
        }

        override fun newArray(size: Int): Array<GiftDuration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftDuration> = GiftDurationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.duration)
        parcel.writeLong(this.seconds)
    }
}
