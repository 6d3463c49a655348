/*
 * Holds a tag name and icon and parcels them as two strings in that order. CREATOR reads them back
 * the same way and turns null strings into "". GiftInfo and GiftLimit embed these bytes directly
 * inside their own Parcels.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable

class GiftTag(
    val name: String,
    val icon: String
) : Parcelable {

    constructor() : this("", "")

    override fun toString(): String = "GiftTag(name=$name, icon=$icon)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftTag) return false

        if (name != other.name) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Combines the two string hashes with the 31 multiplier, over the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (icon.hashCode())
        return result
    }

    companion object CREATOR : Parcelable.Creator<GiftTag> {
        override fun createFromParcel(parcel: Parcel): GiftTag {
            return GiftTag(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<GiftTag?> {
            return arrayOfNulls(size)
        }
    }
}
