/*
 * Holds a jump type and a link string and carries them through a Parcel as the enum name followed
 * by the link, which CREATOR reads back in the same order.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable

class GiftJump(
    val type: GiftJumpType,
    val link: String
) : Parcelable{
    constructor(): this(
        GiftJumpType.GIFT_JUMP_TYPE_NONE, ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GiftJump(type=$type, link=$link)"
    }

   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftJump) return false

        if (type != other.type) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<GiftJump> {
        override fun createFromParcel(parcel: Parcel): GiftJump {
            // A null link string comes back as "", while a type name that is not a GiftJumpType
            // constant, including "", makes valueOf throw IllegalArgumentException.
            return GiftJump(
                GiftJumpType.valueOf(parcel.readString() ?: ""),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<GiftJump?> {
            return arrayOfNulls(size)
        }
    }
}
