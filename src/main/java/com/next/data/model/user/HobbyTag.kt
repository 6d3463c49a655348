/*
 * Represents a hobby tag from Gson plus a mutable selected flag that is not mapped to a JSON key,
 * and parcels all three fields. Selection takes part in equality and hashing, and the companion
 * can build a copy with a different selection.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HobbyTag(
    @SerializedName("tag_id") val tagId: Long = 0,
    @SerializedName("tag_name") val tagName: String = "",
    var selected: Boolean = false
) : Parcelable {
    /**
     * Requires the exact same runtime class, then compares id, name and selected, so two tags with
     * equal id and name but different selection are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this::class.java != other::class.java) return false
        other as HobbyTag
        if (tagId != other.tagId) return false
        if (tagName != other.tagName) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Mixes the same three fields with the factor 31 so that equal tags hash alike; because
     * selected is a var, changing it on a tag held in a hash set or used as a map key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = 31 * result + tagName.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tagId)
        parcel.writeString(tagName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HobbyTag> {
        override fun createFromParcel(parcel: Parcel): HobbyTag {
            return HobbyTag(parcel)
        }

        override fun newArray(size: Int): Array<HobbyTag?> {
            return arrayOfNulls(size)
        }
        
        /**
         * Copies id and name into a new tag with the given selection, leaving the passed tag
         * unchanged.
         */
        fun withSelected(tag: HobbyTag, selected: Boolean): HobbyTag {
            return HobbyTag(tag.tagId, tag.tagName, selected)
        }
    }
}
