/*
 * Photo models one profile photo slot parsed by Gson. The secret code and the status are stored as
 * integers and mapped to enums on request. The selected flag can only change through markSelected.
 * The Parcelable form carries six fields, but not type, and equals and hashCode also ignore type.
 * As a result, a parcel round trip returns type as null while the copy still equals the original.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("image_id") private val id: Long = 0,
    @SerializedName("slot_idx") val slotIdx: Int = 0,
    @SerializedName("image_url") val url: String = "",
    @SerializedName("status") val status: Int = 1,
    @SerializedName("secret") private var secretInt: Int = 0,
    @SerializedName("selected") private var selected: Boolean = false,
    // the goods type of a generated photo, reported as goodId; not parcelled
    @SerializedName("type") val type: Int? = null
) : Parcelable {

    /**
     * Code 1 maps to Lock and 2 maps to UnLock. Any other value, including the default 0, maps to
     * Unset.
     */
    fun getSecret(): Secret = when (secretInt) {
        1 -> Secret.Lock
        2 -> Secret.UnLock
        else -> Secret.Unset
    }

    fun getSecretInt(): Int = secretInt

    fun isSelected(): Boolean = selected

    /**
     * selected is part of equals and hashCode. Marking a photo changes its equality and its hash,
     * which matters if the photo is held as a key in a hash-based collection.
     */
    fun markSelected() {
        selected = true
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Photo) return false
        return this.id == other.id &&
                this.slotIdx == other.slotIdx &&
                this.url == other.url &&
                this.status == other.status &&
                this.selected == other.selected &&
                this.secretInt == other.secretInt
    }

    override fun hashCode(): Int {
        var result = slotIdx
        result = 31 * result + id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + status
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + secretInt
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "Photo(slotIdx=$slotIdx, id=$id, url=$url, status=$status, selected=$selected, secretInt=$secretInt)"

    /**
     * status is used as an enum ordinal. The default 1 gives the second PhotoState constant, and a
     * status outside the range of constants throws ArrayIndexOutOfBoundsException.
     */
    fun getPhotoState(): PhotoState {
        return PhotoState.values()[status]
    }

    /**
     * The write order is slotIdx, id, url, status, selected as 1 or 0, then the secret code.
     * PhotoCreator reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(slotIdx)
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeInt(status)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(secretInt)
    }

    class PhotoCreator : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            // Any nonzero selected int becomes true, and a null url becomes "". type is never
            // read, so it keeps its default of null.
            return Photo(
                slotIdx = parcel.readInt(),
                id = parcel.readLong(),
                url = parcel.readString() ?: "",
                status = parcel.readInt(),
                selected = parcel.readInt() != 0,
                secretInt = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Photo> = PhotoCreator()
    }
}
