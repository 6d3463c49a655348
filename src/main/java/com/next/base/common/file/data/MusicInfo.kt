/*
 * Immutable music item record that Android can pass in a Parcel, with only path and size readable
 * from outside. writeToParcel and the Parcel constructor must keep the same field order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.next.base.common.file.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MusicInfo(
    private val id: Long,
    private val uri: Uri,
    private val path: String,
    private val name: String,
    private val size: Long,
    private val duration: Long
) : Parcelable {

    fun getPath(): String {
        return path
    }

    fun getSize(): Long {
        return size
    }

    /**
     * Fields are read back in the exact order writeToParcel writes them. Each !! throws if the
     * parcel holds a null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(MusicInfo::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicInfo> {
        override fun createFromParcel(parcel: Parcel): MusicInfo {
            return MusicInfo(parcel)
        }

        override fun newArray(size: Int): Array<MusicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
