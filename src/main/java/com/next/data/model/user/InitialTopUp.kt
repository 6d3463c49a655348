/*
 * Holds a top-up offer's display text and a pop flag, read from the JSON keys via Gson and passed
 * between Android components as a Parcelable. writeToParcel writes the flag as an int, then the
 * text, and CREATOR must read them back in that same order.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitialTopUp(
    @SerializedName("off_text")
    val offText: String = "",
    @SerializedName("is_pop")
    val isPop: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPop) 1 else 0)
        parcel.writeString(offText)
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int = (if (isPop) 1 else 0) * 31 + offText.hashCode()

    override fun toString(): String = "InitialTopUp(isPop=$isPop, offText=$offText)"

    companion object CREATOR : Parcelable.Creator<InitialTopUp> {
        override fun createFromParcel(parcel: Parcel): InitialTopUp {
            // Read back in the same order writeToParcel wrote the fields
            val isPop = parcel.readInt() != 0
            // A null string read from the parcel falls back to the empty default.
            val offText = parcel.readString() ?: ""
            // Arguments are positional in constructor order (text first), not in read order.
            return InitialTopUp(offText, isPop)
        }

        override fun newArray(size: Int): Array<InitialTopUp?> = arrayOfNulls(size)
    }

}
